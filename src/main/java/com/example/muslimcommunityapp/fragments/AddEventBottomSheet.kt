/*
 * Shows a bottom sheet form for creating or editing a calendar event, keeps all events as one JSON
 * array in the "event_logs" SharedPreferences and sets or cancels an exact AlarmManager reminder
 * for it. onViewCreated fills the form from the "event_data" argument or from existingEvent, then
 * wires the pickers, the reminder switch and the save button. saveEvent checks the fields,
 * rewrites the event list, stores the reminder flag under a key built from name, date and start
 * time, cancels the edited event's old alarm and then schedules or cancels the new one before
 * calling onEventAdded and dismissing. scheduleNotification and cancelNotification must build the
 * same request code and target so their PendingIntents match.
 */
package com.example.muslimcommunityapp.fragments

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.muslimcommunityapp.model.CalendarCustomEvent
import com.example.muslimcommunityapp.utils.AlarmReceiver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.BottomSheetAddEventBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * onEventAdded runs only after a successful save; a non-null existingEvent puts the sheet in edit
 * mode, is the entry replaced in the stored list and has its alarm cancelled on save.
 */
class AddEventBottomSheet(
    private val onEventAdded: () -> Unit = {},
    private val existingEvent: CalendarCustomEvent? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAddEventBinding
    // Set by the date picker, but saveEvent reloads it from the date field, so the field's text is
    // what gets saved.
    private var selectedDate: String? = null
    private lateinit var sharedPreferences: SharedPreferences
    // The default is overwritten in onViewCreated: false for a new event, otherwise the stored
    // flag for that event.
    private var isNotificationEnabled = true // Default: Notifications ON

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT) // Make background transparent
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This one file holds both the "events" JSON list and the per-event "notif_" booleans.
        sharedPreferences = requireContext().getSharedPreferences("event_logs", Context.MODE_PRIVATE)

        // Retrieve event data from arguments (if available)
        arguments?.getString("event_data")?.let { eventJson ->
            val event = Gson().fromJson(eventJson, CalendarCustomEvent::class.java)
            binding.eventName.setText(event.event)
            binding.eventDate.setText(event.date)
            binding.startTime.setText(event.startTime)
            binding.endTime.setText(event.endTime)
            binding.eventNote.setText(event.note)
            selectedDate = event.date
            // The switch follows the flag stored under this event's name, date and start time, not
            // anything carried inside the JSON.
            isNotificationEnabled = getNotificationPreference(event)
        } ?: run {
            // A new event starts with reminders off.
            isNotificationEnabled = false
        }

        // Initialize the switch button with the stored state
        binding.switchButtonRemind.isChecked = isNotificationEnabled
        // Each toggle writes the flag at once when name, date and start time are filled; saveEvent
        // writes it again.
        binding.switchButtonRemind.setOnCheckedChangeListener { _, isChecked ->
            isNotificationEnabled = isChecked
            saveNotificationPreference(isChecked) // Save immediately
        }

        // Handle date picker
        binding.eventDate.setOnClickListener {
            showDatePicker()
        }

        // Handle start and end time pickers
        binding.startTime.setOnClickListener {
            showTimePicker(isStartTime = true)
        }

        binding.endTime.setOnClickListener {
            showTimePicker(isStartTime = false)
        }

        // Handle save button click
        binding.saveEventButton.setOnClickListener {
            saveEvent()
        }

        // Edit mode: Pre-fill existing event data if editing an event
        existingEvent?.let { event ->
            selectedDate = event.date
            // When both an argument and existingEvent are given, these values overwrite the ones
            // from the argument.
            binding.eventName.setText(event.event)
            binding.eventDate.setText(event.date)
            binding.startTime.setText(event.startTime)
            binding.endTime.setText(event.endTime)
            binding.eventNote.setText(event.note)
            isNotificationEnabled = getNotificationPreference(event)
            // The listener is already attached, so a changed state fires it and writes the same
            // flag back under the same key.
            binding.switchButtonRemind.isChecked = isNotificationEnabled
        }
    }

    /**
     * Retrieve the saved notification preference (true/false)
     */
    private fun getNotificationPreference(event: CalendarCustomEvent): Boolean {
        // For name "Iftar" and start "18:45" the key is "notif_Iftar_", then the date, then
        // "_18:45"; an event never toggled reads as off.
        val notificationKey = "notif_${event.event}_${event.date}_${event.startTime}"
        return sharedPreferences.getBoolean(notificationKey, false) // Default: OFF
    }

    /**
     * Save the notification preference when the user toggles the switch
     */
    private fun saveNotificationPreference(isEnabled: Boolean) {
        val eventName = binding.eventName.text.toString().trim()
        val eventDate = binding.eventDate.text.toString().trim()
        val startTime = binding.startTime.text.toString().trim()

        // The preference is stored only once name, date and start time are filled. Toggling
        // earlier changes only isNotificationEnabled, which saveEvent uses and stores.
        if (eventName.isNotEmpty() && eventDate.isNotEmpty() && startTime.isNotEmpty()) {
            val notificationKey = "notif_${eventName}_${eventDate}_${startTime}"
            sharedPreferences.edit().putBoolean(notificationKey, isEnabled).apply()
        }
    }

    /**
     * Show a DatePickerDialogFragment
     */
    private fun showDatePicker() {
        val datePicker = DatePickerDialogFragment { date ->
            selectedDate = date
            binding.eventDate.setText(date)
        }
        datePicker.show(childFragmentManager, "DATE_PICKER")
    }

    /**
     * Show TimePicker Dialog
     */
    private fun showTimePicker(isStartTime: Boolean) {
        // An end time is compared against the start time, so it cannot be picked before one
        // exists.
        if (!isStartTime && binding.startTime.text.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "Please select a start time first", Toast.LENGTH_SHORT).show()
            return
        }

        // Read when the picker opens and used later in the callback to compare the chosen end
        // time.
        val startTime = binding.startTime.text.toString().trim()

        val timePicker = TimePickerDialogFragment { selectedTime ->
            if (isStartTime) {
                binding.startTime.setText(selectedTime)
                binding.endTime.isEnabled = true
                // A new start time clears the end time, so the end must be chosen again and
                // checked against the new start.
                binding.endTime.text = null
            } else {
                // Both times must be "hours:minutes" with integer parts; a non-numeric part throws
                // NumberFormatException, which nothing here catches.
                val startTimeParts = startTime.split(":").map { it.toInt() }
                val endTimeParts = selectedTime.split(":").map { it.toInt() }

                val startHour = startTimeParts[0]
                val startMinute = startTimeParts[1]
                val endHour = endTimeParts[0]
                val endMinute = endTimeParts[1]

                // Only same-day order counts: with start 09:30, an end of 09:30 or 09:15 is
                // rejected and 10:00 is kept; 00:30 after a 23:00 start is rejected too.
                if (endHour < startHour || (endHour == startHour && endMinute <= startMinute)) {
                    Toast.makeText(requireContext(), "End time must be after start time", Toast.LENGTH_SHORT).show()
                } else {
                    binding.endTime.setText(selectedTime)
                }
            }
        }
        timePicker.show(childFragmentManager, "TIME_PICKER")
    }

    /**
     * Save the event and update notifications
     */
    private fun saveEvent() {
        val eventName = binding.eventName.text.toString().trim()
        val startTime = binding.startTime.text.toString().trim()
        val endTime = binding.endTime.text.toString().trim()
        val note = binding.eventNote.text.toString().trim()

        // Taken from the field, so the text shown wins over the last picker value.
        selectedDate = binding.eventDate.text.toString().trim()

        // The note is the only field allowed to be empty.
        if (eventName.isNotEmpty() && startTime.isNotEmpty() && endTime.isNotEmpty() && !selectedDate.isNullOrEmpty()) {
            val event = CalendarCustomEvent(selectedDate!!, eventName, startTime, endTime, note,isNotificationEnabled)

            // Save event to SharedPreferences
            saveEventToPreferences(event)
            // The flag goes under the current name, date and start time; an edited event's old key
            // keeps whatever it held.
            saveNotificationPreference(isNotificationEnabled)

            // The edited event's reminder is cancelled first, since a changed name, date or start
            // time gives the new one another request code.
            existingEvent?.let { cancelNotification(it) }
            // Schedule or cancel notification
            if (isNotificationEnabled) {
                scheduleNotification(event)
            } else {
                cancelNotification(event)
            }

            // The host is told before the sheet closes, so it can reload the saved list.
            onEventAdded()
            dismiss()
        } else {
            Toast.makeText(requireContext(), "Please fill all fields", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Save event details to SharedPreferences
     */
    private fun saveEventToPreferences(event: CalendarCustomEvent) {
        val json = sharedPreferences.getString("events", "[]")
        val type = object : com.google.gson.reflect.TypeToken<MutableList<CalendarCustomEvent>>() {}.type
        // A missing "events" entry gives "[]" and an empty list; the fallback covers Gson
        // returning null, as it does for a stored "null".
        val eventList = Gson().fromJson<MutableList<CalendarCustomEvent>>(json, type) ?: mutableListOf()

        // An event is identified by name and date only. An edited event replaces the one it was
        // opened from; otherwise one with the same name on the same date is replaced, even when its
        // times differ.
        val original = existingEvent ?: event
        val existingEventIndex = eventList.indexOfFirst { it.event == original.event && it.date == original.date }
        if (existingEventIndex != -1) {
            eventList[existingEventIndex] = event
        } else {
            eventList.add(event)
        }

        // The whole list is rewritten each save, and apply commits it to disk in the background.
        sharedPreferences.edit().putString("events", Gson().toJson(eventList)).apply()
    }

    /**
     * Schedule Notification for Event
     */
    private fun scheduleNotification(event: CalendarCustomEvent) {
        try {
            // The date must be day-month-year with dashes and the time 24-hour; with leniency off,
            // values such as day 32 or hour 25 throw ParseException, which the catch below logs.
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).apply {
                isLenient = false
                timeZone = TimeZone.getDefault() // Use device's time zone
            }

            val eventDateTime = "${event.date} ${event.startTime}"
            val eventDate = sdf.parse(eventDateTime) ?: run {
                Log.e("EventScheduler", "Failed to parse date: $eventDateTime")
                return
            }

            val calendar = Calendar.getInstance().apply {
                time = eventDate
            }

            val currentTime = System.currentTimeMillis()
            // A start time now or already past gets no alarm, though the event itself is already
            // saved.
            if (calendar.timeInMillis <= currentTime ) {
                Log.e("EventScheduler", "Scheduled time is in the past! Skipping alarm.")
                return
            }

            val alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val notificationIntent = Intent(requireContext(), AlarmReceiver::class.java).apply {
                putExtra("EVENT_TITLE", event.event)
                // AlarmReceiver reads these two extras when the alarm fires.
                putExtra("EVENT_MESSAGE", "Reminder for ${event.event} at ${event.startTime}")
            }

            // The request code is built from name, date and start time, and cancelNotification
            // builds the same string so both resolve to the same PendingIntent. Editing any of
            // these three fields gives a different code, so saveEvent cancels the old one first.
            val requestCode = (event.event + event.date + event.startTime).hashCode()
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with this code;
            // FLAG_IMMUTABLE is required when targeting Android 12 and later.
            val pendingIntent = PendingIntent.getBroadcast(
                requireContext(),
                requestCode,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // This only logs; the call below still runs, and if the platform refuses it the
            // exception ends up in the catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                Log.e("EventScheduler", "Exact alarms are not permitted. Consider using WorkManager.")
            }

            // RTC_WAKEUP uses wall-clock time and wakes the device, and the AllowWhileIdle form
            // may still fire during Doze.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
            Log.d("EventScheduler", "Alarm set for: ${calendar.time}")

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("EventScheduler", "Error scheduling notification: ${e.message}")
        }
    }



    /**
     * Cancel Notification
     */
    private fun cancelNotification(event: CalendarCustomEvent) {
        try {
            val alarmManager =
                requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Extras are left out because PendingIntent matching ignores them; the same component
            // and request code resolve to the scheduled intent.
            val notificationIntent = Intent(requireContext(), AlarmReceiver::class.java)

            // Ensure that the request code is the same as when set
            val uniqueRequestCode = (event.event + event.date + event.startTime ).hashCode()

            val pendingIntent = PendingIntent.getBroadcast(
                requireContext(),
                uniqueRequestCode,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            alarmManager.cancel(pendingIntent)
            // Cancelling the PendingIntent itself, not just the alarm, means a later getBroadcast
            // with this code makes a fresh one.
            pendingIntent.cancel()

            Log.d(
                "EventScheduler",
                "Alarm cancelled for: ${event.event} at ${event.date} ${event.startTime}"
            )
        } catch (e: Exception) {
            // Failures are only logged, so saveEvent still calls onEventAdded and dismisses.
            e.printStackTrace()
            Log.e("EventScheduler", "Error canceling notification: ${e.message}")
        }
    }
}
