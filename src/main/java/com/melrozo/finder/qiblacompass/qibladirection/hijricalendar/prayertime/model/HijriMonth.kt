/*
 * Holds a month number with two required strings, en and ar; equality compares all three.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class HijriMonth(
    val number: Int,
    val en: String,
    val ar: String
)
