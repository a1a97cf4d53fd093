// Stand-in for Google Play services location (needs Google Play services, absent here): the fixes
// handed to a LocationCallback, oldest first.
package com.google.android.gms.location

import android.location.Location

class LocationResult(val locations: List<Location>) {
    /** The newest fix, or null when there is none. */
    val lastLocation: Location? get() = locations.lastOrNull()
}
