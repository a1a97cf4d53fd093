// Stand-in for Google Play services location (needs Google Play services, absent here): "fused"
// updates come from android.location.LocationManager, from GPS for high accuracy when it is on and
// from the network provider otherwise. The caller must hold the location permission.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    /**
     * Delivers each new fix to callback on looper. A fix the provider already holds is delivered
     * first, as the fused provider answers at once from a recent fix.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void?> {
        // With both providers off the task fails here, whereas the fused provider accepts the
        // request and reports to the callback that location is unavailable.
        val provider = providerFor(request)
            ?: return Tasks.forException(IllegalStateException("No location provider is enabled"))
        removeLocationUpdates(callback)
        val listener = LocationListener { location -> callback.onLocationResult(LocationResult(listOf(location))) }
        listeners[callback] = listener
        locationManager.requestLocationUpdates(provider, request.intervalMillis, 0f, listener, looper)
        locationManager.getLastKnownLocation(provider)?.let { last ->
            Handler(looper).post {
                if (listeners[callback] === listener) callback.onLocationResult(LocationResult(listOf(last)))
            }
        }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    private fun providerFor(request: LocationRequest): String? {
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return when {
            gps && (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY || !network) -> LocationManager.GPS_PROVIDER
            network -> LocationManager.NETWORK_PROVIDER
            else -> null
        }
    }
}
