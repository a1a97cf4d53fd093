/*
 * Groups a Hijri and a Gregorian value; data-class equality and copy cover both fields.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class IslamicDateData(
    val hijri: Hijri,
    val gregorian: Gregorian
)
