/*
 * Wraps the platform DatePickerDialog in a DialogFragment. The caller's lambda comes in through
 * the constructor and receives the picked day, month and year as one formatted string.
 */
package com.example.muslimcommunityapp.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Locale

/**
 * Shows a date picker opened on today and reports the chosen date to onDateSelected as
 * "dd-MM-yyyy" in ASCII digits. Cancelling reports nothing.
 */
class DatePickerDialogFragment(private val onDateSelected: (String) -> Unit = {}) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A fresh Calendar in the default time zone supplies today's year, month and day as the
        // starting date. Nothing is kept between openings.
        val calendar = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                // month is zero-based, so March arrives as 2 and is written "03".
                onDateSelected(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
