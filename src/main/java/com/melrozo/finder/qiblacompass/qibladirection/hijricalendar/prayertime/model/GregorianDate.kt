package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

/**
 * The Gregorian side of a calendar day; date is "dd-MM-yyyy".
 */
data class GregorianDate(
    val date: String
)
