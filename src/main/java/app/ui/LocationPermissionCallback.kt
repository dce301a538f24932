/*
 * Calls LocationUtils.requestLocation with the same callback on grant and on denial, leaving the
 * permission check to that method.
 */
package app.ui

import android.location.Address
import com.blankj.utilcode.util.PermissionUtils

class LocationPermissionCallback(val callback: (Address?) -> Unit) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        LocationUtils.requestLocation(callback)
    }

    override fun onDenied() {
        LocationUtils.requestLocation(callback)
    }
}
