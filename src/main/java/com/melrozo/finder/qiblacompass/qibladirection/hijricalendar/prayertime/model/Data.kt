/*
 * Groups prayer timings with the date information they belong to.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class Data(
    val timings: Timings,
    val date: DateInfo
)
