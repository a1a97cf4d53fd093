/*
 * Holds one remembrance entry: its name, text and reference.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class Azkaar(
    val name: String,
    val content: String,
    val reference: String
)
