package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/**
 * Process-wide location state. initialize must run before requestLocationUpdates, which uses the
 * lateinit client.
 */
object LocationManagerSingleton {
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var locationCallback: LocationCallback? = null
    private var lastLocation: Location? = null
    private var locationUpdateCallback: ((Location) -> Unit)? = null

    // Initialize the location client if it's not already initialized
    fun initialize(context: Context) {
        // Repeated calls keep the first client, so the first context passed is the one it is built
        // from.
        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        }
    }

    // Check if the location permission is granted
    private fun hasLocationPermission(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Request location updates
    fun requestLocationUpdates(context: Context) {
        // Without fine location permission this returns silently, and lastLocation keeps its
        // previous value.
        if (!hasLocationPermission(context)) return

        // Create a valid LocationRequest
        val locationRequest = LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            10000L // Update interval in milliseconds (10 seconds)
        ).build()

        // Create the location callback to receive location results
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                if (locationResult.locations.isNotEmpty()) {
                    // lastLocation is non-null when the list is non-empty, which the !! below
                    // relies on.
                    lastLocation = locationResult.lastLocation
                    // Trigger the location update callback if available
                    locationUpdateCallback?.invoke(lastLocation!!)
                }
            }
        }

        // Request location updates
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback!!,
            Looper.getMainLooper()
        )
    }

    // Get the last known location
    fun getLocation(): Location? {
        // Null until the first update arrives. This is not the provider's cached last known fix.
        return lastLocation
    }

    // Stop receiving location updates
    fun stopLocationUpdates() {
        locationCallback?.let {
            fusedLocationClient.removeLocationUpdates(it)
        }
        locationCallback = null
    }

    // Set a callback for location updates
    fun setLocationUpdateListener(callback: (Location) -> Unit) {
        // Only one listener is held, and setting a new one replaces the old.
        locationUpdateCallback = callback
    }

    // Remove the location update callback
    fun removeLocationUpdateListener() {
        locationUpdateCallback = null
    }
}
