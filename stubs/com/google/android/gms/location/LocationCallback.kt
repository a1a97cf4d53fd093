// Stand-in for Google Play services location (needs Google Play services, absent here): the
// receiver of FusedLocationProviderClient's updates.
package com.google.android.gms.location

/**
 * The library's class also has onLocationAvailability, missing here.
 */
abstract class LocationCallback {
    /** Called on the looper given to requestLocationUpdates; the base class has nothing to do. */
    open fun onLocationResult(locationResult: LocationResult) = Unit
}
