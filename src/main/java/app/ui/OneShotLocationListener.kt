/*
 * Turns the first location fix into an address for the callback, then unregisters itself from the
 * manager it was given.
 */
package app.ui

import android.location.Address
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

class OneShotLocationListener(val callback: (Address?) -> Unit, val locationManager: LocationManager) :
    LocationListener {

    override fun onLocationChanged(location: Location) {
        LocationUtils.toAddress(location, callback)
        locationManager.removeUpdates(this)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
}
