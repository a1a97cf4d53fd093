package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

/**
 * One dhikr from tasbeeh.json; content is also the text that speech is matched against.
 */
data class TasbeehCounterModelClass(
    val name: String,
    val content: String,
    val transliteration: String,
    val translation: String,
    val reference: String
)
