/*
 * Pairs an event label with its date and Gregorian date strings.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

data class CalendarEvent(val date: String, val event: String, val gregorianDate: String)
