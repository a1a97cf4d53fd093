/*
 * Caches the month TextView of a calendar item view, looked up once on construction.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendar.view.ViewContainer
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

/**
 * ViewContainer for month items
 */
class MonthViewContainer(view: View) : ViewContainer(view) {
    /**
     * A missing R.id.monthTextView makes construction throw, as the property is non-null.
     */
    val monthTextView: TextView = view.findViewById(R.id.monthTextView)
}
