// Stand-in for Google Play services location (needs Google Play services, absent here): what the
// app asks for, read by FusedLocationProviderClient and SettingsClient in this folder.
package com.google.android.gms.location

class LocationRequest private constructor(val priority: Int, val intervalMillis: Long) {

    class Builder(private val priority: Int, private val intervalMillis: Long) {
        fun build(): LocationRequest = LocationRequest(priority, intervalMillis)
    }

    companion object {
        /**
         * The library also defines balanced, low-power and passive priorities.
         */
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}
