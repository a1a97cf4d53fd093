/*
 * Holds one prayer's name with its start and end times as strings.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class PrayerTime(
    val name: String,
    val startTime: String,
    val endTime: String
)
