// Stand-in for Google Play services location (needs Google Play services, absent here): the
// settings check succeeds when the GPS or network provider of android.location.LocationManager is
// on, and otherwise fails with a ResolvableApiException whose resolution opens the system's
// location settings.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SettingsClient internal constructor(private val context: Context) {

    /**
     * The request is never read, so any enabled GPS or network provider passes; the library checks
     * the settings that each request's priority needs.
     */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<Void?> {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            return Tasks.forResult(null)
        }
        val resolution = PendingIntent.getActivity(
            context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        val status = Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is turned off", resolution)
        return Tasks.forException(ResolvableApiException(status))
    }
}
