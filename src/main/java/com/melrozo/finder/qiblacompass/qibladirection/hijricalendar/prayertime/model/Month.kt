/*
 * Like HijriMonth, but ar is nullable and defaults to null when omitted.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class Month(
    val number: Int,
    val en: String,
    val ar: String? = null
)
