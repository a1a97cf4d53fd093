/*
 * Wraps a single integer value used as a prayer time adjustment.
 */
package com.example.muslimcommunityapp.model

data class PrayerTimeAdjustment(
    val value: Int
)
