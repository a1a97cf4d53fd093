package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

/**
 * Counters saved for one dhikr, which dhikarName names.
 */
data class TasbeehData(
    val tasbeehCounter: Int,
    val roundCounter: Int,
    val totalRounds: Int,
    val dhikarName: String
)
