/*
 * Holds abbreviated and expanded text, with the same fields as Designation.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class DesignationInfo(
    val abbreviated: String,
    val expanded: String
)
