/*
 * Holds a designation in abbreviated and expanded form.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class Designation(
    val abbreviated: String,
    val expanded: String
)
