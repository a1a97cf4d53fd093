package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

/**
 * date is "dd-MM-yyyy"; day and year stay strings as the API sends them. This is also stored as
 * JSON under "hijri_date", so these names are that stored form's keys.
 */
data class Hijri(
    val date: String,
    val day: String,
    val month: HijriMonth,
    val year: String
)
