/*
 * Describes one numbered planner entry with a title, body text and an image resource id.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class RamadanPlannerModelClass(
    val content: String,
    val number: Int,
    val title: String,
    val imageResId: Int,
)
