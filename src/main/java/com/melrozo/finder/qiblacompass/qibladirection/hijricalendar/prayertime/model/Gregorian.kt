package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

/**
 * Same shape as Hijri for the Gregorian side; date is "dd-MM-yyyy".
 */
data class Gregorian(
    val date: String,
    val day: String,
    val month: Month,
    val year: String
)
