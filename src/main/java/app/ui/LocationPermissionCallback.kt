package app.ui

import android.location.Address
import com.blankj.utilcode.util.PermissionUtils

class LocationPermissionCallback(val callback: (Address?) -> Unit) : PermissionUtils.c_2 {
    /**
     * Both overrides request location with the same callback.
     */
    override fun a() {
        LocationUtils.requestLocation(callback)
    }

    override fun b() {
        LocationUtils.requestLocation(callback)
    }
}
