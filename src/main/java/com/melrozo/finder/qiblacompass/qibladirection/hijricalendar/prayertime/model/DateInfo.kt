/*
 * Holds the Hijri and Gregorian forms of one date.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class DateInfo(
    val hijri: Hijri,
    val gregorian: Gregorian
)
