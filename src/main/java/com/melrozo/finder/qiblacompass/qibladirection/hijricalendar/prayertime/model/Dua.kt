/*
 * Carries one dua's name, text and source reference as plain strings.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class Dua(
    val name: String,
    val content: String,
    val reference: String
)
