package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

/**
 * Data class to hold month information with name and number
 */
data class MonthInfo(val number: Int, val en: String)
