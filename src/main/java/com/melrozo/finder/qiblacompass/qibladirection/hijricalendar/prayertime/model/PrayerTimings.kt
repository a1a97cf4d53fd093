/*
 * Wraps a reply holding a numeric code, a status string and its Data payload.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class PrayerTimings(
    val code: Int,
    val status: String,
    val data: Data
)
