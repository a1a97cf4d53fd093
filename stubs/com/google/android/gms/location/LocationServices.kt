// Stand-in for Google Play services location (needs Google Play services, absent here): hands out
// clients that work on android.location.LocationManager.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context.applicationContext)

    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient = SettingsClient(context.applicationContext)
}
