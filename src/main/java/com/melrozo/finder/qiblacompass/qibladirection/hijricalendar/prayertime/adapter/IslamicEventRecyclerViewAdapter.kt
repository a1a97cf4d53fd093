/*
 * Shows fixed calendar events and user custom events together in one RecyclerView, using a single
 * row layout for both. Both lists are stored as given and merged into allEvents, which is the only
 * list the adapter reads. The constructor does not merge them, so rows appear only after
 * updateAllEvents runs. Fixed events come first, then custom ones, each in its own order. Fixed
 * events show a formatted Gregorian date with no time or icon, while custom events show their time
 * range, raw date and an icon, and open through onCustomEventClick.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.CalendarCustomEvent
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.CalendarEvent

class IslamicEventRecyclerViewAdapter(
    private var events: List<CalendarEvent>,
    private var customEvents: List<CalendarCustomEvent>,
    private val onCustomEventClick: (CalendarCustomEvent) -> Unit
) : RecyclerView.Adapter<IslamicEventRecyclerViewAdapter.EventViewHolder>() {

    /**
     * Holds CalendarEvent and CalendarCustomEvent items only; an item of any other type matches no
     * branch in onBindViewHolder and leaves the row as it was.
     */
    private val allEvents = mutableListOf<Any>()

    inner class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventText: TextView = itemView.findViewById(R.id.eventText)
        val eventTime: TextView = itemView.findViewById(R.id.eventTime)
        val gregorianDateText: TextView = itemView.findViewById(R.id.gregorianDateText)
        val imageView: ImageView = itemView.findViewById(R.id.clockEndRec)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.islamic_event_recycler_view_item, parent, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val item = allEvents[position]
        when (item) {
            is CalendarEvent -> {
                formatHijriDate(item.date)
                val gregorianDate = formatGregorianDate(item.gregorianDate)

                // The icon is hidden here and shown for custom events, because a recycled holder
                // may have shown either kind.
                holder.imageView.visibility = View.GONE

                // Set event details
                holder.eventTime.text = ""
                holder.eventText.text = item.event
                holder.gregorianDateText.text = gregorianDate
                // A recycled custom-event holder must not keep its edit click.
                holder.itemView.setOnClickListener(null)
            }

            is CalendarCustomEvent -> {
                holder.imageView.visibility = View.VISIBLE

                // Display time range
                holder.eventTime.text = "${item.startTime} - ${item.endTime}"
                holder.eventText.text = item.event
                holder.gregorianDateText.text = item.date

                // Handle custom event click
                holder.itemView.setOnClickListener {
                    onCustomEventClick(item)
                }
            }
        }
    }

    override fun getItemCount(): Int = allEvents.size

    // Method to update all events and custom events
    fun updateAllEvents(newEvents: List<CalendarEvent>, newCustomEvents: List<CalendarCustomEvent>) {
        // Replaces both source lists, then rebuilds allEvents from them.
        events = newEvents
        customEvents = newCustomEvents
        mergeEventLists()  // Ensure the merged list is updated
    }

    // Helper method to merge and update the RecyclerView
    private fun mergeEventLists() {
        allEvents.clear()
        allEvents.addAll(events)
        allEvents.addAll(customEvents)
        // Every row is redrawn, because the whole list has been rebuilt.
        notifyDataSetChanged()  // Refresh RecyclerView
    }

    // Convert Hijri date from "DD-MM-YYYY" to e.g. "23rd Jumada al-Awal"
    private fun formatHijriDate(hijriDate: String): String {
        val dateParts = hijriDate.split("-")

        val day = dateParts[0].toIntOrNull() ?: return hijriDate
        val monthIndex = dateParts[1].toIntOrNull() ?: return hijriDate

        val hijriMonths = listOf(
            "Muharram", "Safar", "Rabi' al-Awal", "Rabi' al-Thani",
            "Jumada al-Awal",  "Jumada al-Thani", "Rajab",
            "Sha'ban", "Ramadan", "Shawal", "Dhul-Qi'dah",
            "Dhul-Hijjah"
        )

        // Months are 1-based, so index 9 maps to Ramadan; any number outside 1 to 12 gives
        // Unknown.
        val monthName = hijriMonths.getOrNull(monthIndex - 1) ?: "Unknown"

        // Define day suffix based on the day number
        val daySuffix = when {
            // Days 11 to 13 are checked before the last digit so they get th instead of st, nd or
            // rd; for example, 23 gives 23rd and 12 gives 12th.
            day in 11..13 -> "th"
            day % 10 == 1 -> "st"
            day % 10 == 2 -> "nd"
            day % 10 == 3 -> "rd"
            else -> "th"
        }

        // Return formatted Hijri date
        return "$day$daySuffix $monthName"
    }
    // Convert Gregorian date from "DD-MM-YYYY" to e.g. "23 July 2024"
    private fun formatGregorianDate(gregorianDate: String): String {
        val dateParts = gregorianDate.split("-")
        if (dateParts.size != 3) return gregorianDate  // Return as-is if format is not valid

        // For "23-07-2024" the parts give day 23, month 7 and year "2024", so the result is "23
        // July 2024". A day such as "05" becomes 5 because it is parsed to an Int, while the year
        // is kept as text.
        val day = dateParts[0].toIntOrNull() ?: return gregorianDate
        val monthIndex = dateParts[1].toIntOrNull() ?: return gregorianDate
        val year = dateParts[2]

        val gregorianMonths = listOf(
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        )

        // An out-of-range month number, such as 13 or 0, gives Unknown instead of failing.
        val monthName = gregorianMonths.getOrNull(monthIndex - 1) ?: "Unknown"

        // Return formatted Gregorian date
        return "$day $monthName $year"
    }
}
