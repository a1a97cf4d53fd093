/*
 * Shows a title-less dialog with a transparent background that holds a wheel-style time picker,
 * starting at the device's current hour and minute. The chosen time is kept as a zero-padded
 * "HH:mm" string, updated as the wheels move, and handed to the constructor callback when the
 * dialog is dismissed.
 */
package com.example.muslimcommunityapp.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ozcanalasalvar.datepicker.view.timepicker.TimePicker
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import java.util.Calendar

class TimePickerDialogFragment(private val onTimeSelected: (String) -> Unit = {}) : DialogFragment() {
    // Set to the current time in onCreateDialog and overwritten by the picker listener, then read
    // in onDismiss.
    private var selectedTime: String? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_custom_time_picker)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val timePicker = dialog.findViewById<TimePicker>(R.id.timepicker)

        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // Initialize selectedTime with the current time
        selectedTime = String.format("%02d:%02d", hour, minute)
        timePicker.setOffset(3)
        timePicker.setTextSize(20)
        timePicker.setTimeFormat(1)
        // Starts the wheels at the same hour and minute already stored in selectedTime, so the
        // callback matches the display even if the user never scrolls.
        timePicker.setTime(hour, minute)

        timePicker.setDarkModeEnabled(false)
        timePicker.setTimeChangeListener(object : TimePicker.TimeChangeListener {
            override fun onTimeChanged(hour: Int, minute: Int, timeFormat: String) {
                // Keeps only hour and minute and ignores timeFormat, so 9 and 5 become "09:05".
                selectedTime = String.format("%02d:%02d", hour, minute)
            }
        })

        // Makes the window 80% of the screen width, so 1080 px gives 864 px, with height following
        // content.
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on any dismissal, cancel included, so an untouched picker still reports the preset
        // current time.
        selectedTime?.let { onTimeSelected(it) }
    }
}
