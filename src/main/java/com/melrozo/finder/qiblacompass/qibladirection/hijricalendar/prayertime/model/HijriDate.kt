package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

/**
 * One day of a Hijri calendar month; date is "dd-MM-yyyy".
 */
data class HijriDate(
    val date: String
)
