package com.example.muslimcommunityapp.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

class PermissionManager(private val activity: Activity) {

    private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * This is null below API 33, where POST_NOTIFICATIONS is not a runtime permission.
     */
    private val notificationPermission: String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else null


    // Request permissions
    fun requestPermissions(requestPermissions: (Array<String>) -> Unit) {
        // Location is always requested. Notification is appended only when the API level defines
        // it.
        val permissionsList = mutableListOf(locationPermission)
        notificationPermission?.let { permissionsList.add(it) }

        requestPermissions(permissionsList.toTypedArray())
    }

    // Check if location permission is granted
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(activity, locationPermission) == PackageManager.PERMISSION_GRANTED
    }

    // Check if notification permission is granted
    fun hasNotificationPermission(): Boolean {
        return notificationPermission?.let {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        } ?: true // Return true if the permission is not needed for the current API level
    }
}
