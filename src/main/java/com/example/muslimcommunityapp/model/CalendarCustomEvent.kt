/*
 * User calendar event with text times and a notification flag, enabled by default.
 */
package com.example.muslimcommunityapp.model

data class CalendarCustomEvent(
    val date: String,
    val event: String,
    val startTime: String,
    val endTime: String,
    val note: String,
    var isNotificationEnabled: Boolean = true
)
