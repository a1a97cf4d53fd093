/*
 * Pairs a Hijri date kept as plain text with an event name; nothing is parsed here.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class IslamicEvent(
    val hijriDate: String,
    val eventName: String
)
