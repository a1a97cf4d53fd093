/*
 * Holds the two text views of one calendar day cell, the day text and the Hijri day text, for the
 * calendar library.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

import android.view.View
import android.widget.TextView

import com.kizitonwose.calendar.view.ViewContainer
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.CalendarDayLayoutBinding

class DayViewContainer(view: View) : ViewContainer(view) {
    /**
     * Each field binds the view separately, and both look up the same day layout.
     */
    val dayText: TextView = CalendarDayLayoutBinding.bind(view).calendarDayText
    val hijriDayText: TextView = CalendarDayLayoutBinding.bind(view).calendarDayTextHijri
}
