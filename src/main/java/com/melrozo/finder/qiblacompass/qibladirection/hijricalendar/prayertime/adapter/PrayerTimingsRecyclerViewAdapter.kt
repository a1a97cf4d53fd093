/*
 * Shows one row per prayer time, with its name, its 12-hour start time, an icon and a bell that
 * reflects whether that prayer's alarm is on. The row matching the current prayer is highlighted
 * in teal with white text. Tapping the bell does not change anything directly. It asks the alarm
 * toggle listener to change the alarm, and only when that listener reports success does the row
 * swap its bell icon, record the new state and save it through MySharedPreference. updateData
 * replaces the list and the highlighted prayer, then redraws every row.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.OnAlarmToggleListener
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.PrayerTimingsRecyclerViewItemBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTime
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The row tap and the alarm tap are separate callbacks. The bell toggle is routed through
 * alarmToggleListener so that the outcome can be reported back before the UI changes.
 */
class PrayerTimingsRecyclerViewAdapter(
    private var prayerTimesList: List<PrayerTime>,
    private var alarmStatuses: Map<String, Boolean>,
    private val listener: (PrayerTime) -> Unit,
    private val onAlarmClicked: (PrayerTime) -> Unit,
    private val alarmToggleListener: OnAlarmToggleListener

) : RecyclerView.Adapter<PrayerTimingsRecyclerViewAdapter.PrayerTimeViewHolder>() {

    /**
     * Compared by exact string equality with each row's name. While it is null, no row is
     * highlighted.
     */
    private var currentPrayer: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrayerTimeViewHolder {
        val binding = PrayerTimingsRecyclerViewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PrayerTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrayerTimeViewHolder, position: Int) {
        holder.bind(prayerTimesList[position])
    }

    override fun getItemCount(): Int = prayerTimesList.size

    /**
     * Swaps in the new list and highlight together and then redraws all rows, because changing the
     * highlighted name can affect any row, not only rows whose data changed.
     */
    fun updateData(newPrayerTimes: List<PrayerTime>, currentPrayer: String?) {
        this.prayerTimesList = newPrayerTimes
        this.currentPrayer = currentPrayer
        notifyDataSetChanged()
    }

    inner class PrayerTimeViewHolder(val binding: PrayerTimingsRecyclerViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(prayerTime: PrayerTime) {
            binding.prayerName.text = prayerTime.name
            binding.prayerStartTime.text = formatTime(prayerTime.startTime)

            // The match is exact and case-sensitive, so "fajr" or any name not listed falls back
            // to the moon icon.
            val icon = when (prayerTime.name) {
                "Fajr" -> R.drawable.fjrnamaz
                "Dhuhr" -> R.drawable.zhr
                "Asr" -> R.drawable.asrrrr
                "Maghrib" -> R.drawable.mghrib
                "Sunrise" -> R.drawable.asrrrr
                "Isha" -> R.drawable.isha
                else -> R.drawable.mooniconnamaz
            }
            binding.prayerImage.setImageResource(icon)

            // Set background based on current prayer
            binding.namazLayout.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (prayerTime.name == currentPrayer) R.color.teal else R.color.prayer_times_background
                )
            )

            // Set text colors based on current prayer
            val textColor = if (prayerTime.name == currentPrayer) {
                Color.parseColor("#FFFFFFFF") // White for highlighted
            } else {
                Color.parseColor("#FF000000")  // Black otherwise
            }
            binding.prayerName.setTextColor(textColor)
            binding.prayerStartTime.setTextColor(textColor)

            // One tap on the row fires both callbacks, listener first and then onAlarmClicked,
            // each with the same PrayerTime.
            binding.root.setOnClickListener {
                listener(prayerTime)
                onAlarmClicked(prayerTime)
            }

            val context = binding.root.context
            // A new MySharedPreference is built on every bind, and the same instance is captured
            // by the bell click handler below.
            val sharedPreference = MySharedPreference(context)

            // Initialize alarm state from SharedPreferences via MySharedPreference
            val alarmEnabled = sharedPreference.isPrayerAlarmEnabled(prayerTime.name)
            // The bell shows the saved state as read at bind time, not the alarmStatuses map.
            val iconRes =  if (alarmEnabled) R.drawable.yellownotificationbelltwox else R.drawable.defaultbellicontwox
            binding.bellIconHolder.setImageResource(iconRes)

            // Set click listener for bell icon
            binding.bellIconHolder.setOnClickListener {
                // This inverts the value captured at bind. It reflects the new state again only
                // after the full redraw that updateAlarmStatus triggers rebinds this row.
                val newAlarmState = !alarmEnabled

                // Let the listener handle alarm toggling
                alarmToggleListener.onAlarmToggled(
                    prayerName = prayerTime.name,
                    isEnabled = newAlarmState,
                    startTime = prayerTime.startTime
                ) { success ->
                    if (success) {
                        // This branch is reached only on success. On failure the icon, the map and
                        // the saved preference all keep their old values.
                        val iconRes = if (newAlarmState)
                            R.drawable.yellownotificationbelltwox
                        else
                            R.drawable.defaultbellicontwox

                        binding.bellIconHolder.setImageResource(iconRes)
                        // This redraws every row, and the redraw may reread the preference below
                        // before that value is written.
                        updateAlarmStatus(prayerTime.name, newAlarmState)
                        // Save the alarm state in SharedPreferences
                        sharedPreference.setPrayerAlarmEnabled(prayerTime.name, newAlarmState)
                    }
                }


            }



        }
    }

    /**
     * Converts 24-hour text to 12-hour text with an upper-cased marker in the device locale, for
     * example "13:05" becomes "01:05 PM". Because parse reads only from the start of the string,
     * text after the HH:mm part is ignored. Text that cannot be parsed, such as "", is returned
     * unchanged by the catch.
     */
    internal fun formatTime(time: String): String {
        return try {
            val input = SimpleDateFormat("HH:mm", Locale.getDefault())
            val output = SimpleDateFormat("hh:mm a", Locale.getDefault())
            val date = input.parse(time)
            output.format(date)?.uppercase(Locale.getDefault()) ?: time
        } catch (e: Exception) {
            time
        }
    }

    /**
     * Builds a new map from a copy of the old one, overwriting the prayer's entry or adding it if
     * it is missing. It then forces a full redraw.
     */
    fun updateAlarmStatus(prayerName: String, isSet: Boolean) {
        alarmStatuses = alarmStatuses.toMutableMap().apply {
            this[prayerName] = isSet
        }
        notifyDataSetChanged()
    }
}
