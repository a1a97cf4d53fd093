package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

/**
 * One entry per day of the requested Gregorian month, in order.
 */
data class HijriCalendarResponse(
    val code: Int,
    val status: String,
    val data: List<HijriGregorianData>
)
