/*
 * Turns the device's location into an address for a callback. requestLocation picks an enabled
 * provider, then uses the last known fix or, lacking one, registers a OneShotLocationListener.
 * Both paths reach toAddress, which geocodes the fix and calls back. The callback gets null when
 * no provider is found, and is not called at all without a location permission or a
 * LocationManager.
 */
package app.ui

import com.blankj.utilcode.util.Utils
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

object LocationUtils {
    /**
     * Returns null when the system gives no LocationManager, and Unit otherwise, whether or not
     * the callback ran.
     */
    @JvmStatic
    fun requestLocation(callback: (Address?) -> Unit): Unit? {
        val locationManager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE)
        var result: Unit? = null
        (locationManager as? LocationManager)?.let { manager ->
            var provider: String? = null
            val criteria = Criteria()
            criteria.isBearingRequired = false
            criteria.isAltitudeRequired = false
            criteria.powerRequirement = Criteria.POWER_LOW
            criteria.accuracy = Criteria.ACCURACY_MEDIUM
            criteria.isCostAllowed = true
            val providers: List<String> = manager.getProviders(true)
            // Only enabled providers are considered; when none meets the low-power,
            // medium-accuracy criteria, GPS is tried before network.
            provider = manager.getBestProvider(criteria, true)
            if (provider == null)
                provider = if (providers.contains(android.location.LocationManager.GPS_PROVIDER))
                    android.location.LocationManager.GPS_PROVIDER
                else if (providers.contains(LocationManager.NETWORK_PROVIDER))
                    LocationManager.NETWORK_PROVIDER
                else
                    null
            // Updates are requested every 1000 ms with no minimum distance; this overload delivers
            // on the calling thread's Looper, so that thread needs one.
            if (provider == null) {
                callback.invoke(null)
            } else if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Location is only looked up while a location permission is granted
                manager.getLastKnownLocation(provider)?.also { loc -> toAddress(loc, callback) } ?: manager.requestLocationUpdates(provider, 1000, 0F, OneShotLocationListener(callback, manager))
            }
            result = Unit
        }
        return result
    }

    /**
     * Hands the callback the address at the location, or null where the geocoder knows none or
     * can't be reached.
     */
    @JvmStatic
    fun toAddress(location: Location, callback: (Address?) -> Unit) {
        // This looks up at most one address, blocking the calling thread, and runs the callback
        // once on that thread.
        callback(runCatching { Geocoder(Utils.getApp()).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull() }.getOrNull())
    }
}
