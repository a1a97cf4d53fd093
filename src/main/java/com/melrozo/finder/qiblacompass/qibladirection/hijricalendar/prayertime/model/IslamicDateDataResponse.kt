/*
 * Wraps one IslamicDateData with an integer code and a status string; data must be non-null.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class IslamicDateDataResponse(
    val code: Int,
    val status: String,
    val data: IslamicDateData
)
