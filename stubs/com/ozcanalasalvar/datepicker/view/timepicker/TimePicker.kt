// Stand-in for ozcanalasalvar's wheel time picker (not served here): an hour and a minute
// NumberPicker (plus AM/PM in 12-hour format) that report every change to a TimeChangeListener.
package com.ozcanalasalvar.datepicker.view.timepicker

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker

class TimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** hour is always 0-23; timeFormat is "AM" or "PM" for that hour. */
    interface TimeChangeListener {
        fun onTimeChanged(hour: Int, minute: Int, timeFormat: String)
    }

    private val hourPicker = NumberPicker(context)
    private val minutePicker = NumberPicker(context)
    private val periodPicker = NumberPicker(context)
    private var timeFormat = FORMAT_24_HOUR
    private var offset = 1
    private var textSizeSp = 16
    private var listener: TimeChangeListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setRange(minutePicker, 0, 59) { "%02d".format(it) }
        setRange(periodPicker, 0, 1) { if (it == 0) "AM" else "PM" }
        for (picker in listOf(hourPicker, minutePicker, periodPicker)) {
            picker.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            picker.setOnValueChangedListener { _, _, _ -> listener?.onTimeChanged(hour(), minutePicker.value, period()) }
            addView(picker)
        }
        setTimeFormat(FORMAT_24_HOUR)
        applyWheelSize()
    }

    /** Rows of room the wheels keep above and below the selected value. */
    fun setOffset(offset: Int) {
        this.offset = offset
        applyWheelSize()
    }

    /** Text size of the wheels, in sp. */
    fun setTextSize(size: Int) {
        textSizeSp = size
        applyWheelSize()
    }

    /** FORMAT_24_HOUR shows hours 00-23; FORMAT_12_HOUR shows 1-12 and an AM/PM wheel. The time is kept. */
    fun setTimeFormat(format: Int) {
        val hour = hour()
        timeFormat = format
        if (format == FORMAT_12_HOUR) {
            setRange(hourPicker, 1, 12) { it.toString() }
            periodPicker.visibility = VISIBLE
        } else {
            setRange(hourPicker, 0, 23) { "%02d".format(it) }
            periodPicker.visibility = GONE
        }
        setTime(hour, minutePicker.value)
    }

    /** Shows hour (0-23) and minute without calling the listener. */
    fun setTime(hour: Int, minute: Int) {
        if (timeFormat == FORMAT_12_HOUR) {
            hourPicker.value = if (hour % 12 == 0) 12 else hour % 12
            periodPicker.value = if (hour < 12) 0 else 1
        } else {
            hourPicker.value = hour
        }
        minutePicker.value = minute
    }

    fun setDarkModeEnabled(enabled: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val color = if (enabled) Color.WHITE else Color.BLACK
            listOf(hourPicker, minutePicker, periodPicker).forEach { it.textColor = color }
        }
    }

    fun setTimeChangeListener(listener: TimeChangeListener) {
        this.listener = listener
    }

    private fun hour(): Int = if (timeFormat == FORMAT_12_HOUR) {
        hourPicker.value % 12 + 12 * periodPicker.value
    } else {
        hourPicker.value
    }

    private fun period(): String = if (hour() < 12) "AM" else "PM"

    private fun setRange(picker: NumberPicker, min: Int, max: Int, label: (Int) -> String) {
        picker.displayedValues = null
        picker.minValue = min
        picker.maxValue = max
        picker.displayedValues = Array(max - min + 1) { label(min + it) }
    }

    private fun applyWheelSize() {
        val textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat(), resources.displayMetrics)
        val rowPx = (textPx * ROW_HEIGHT_PER_TEXT).toInt()
        for (picker in listOf(hourPicker, minutePicker, periodPicker)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) picker.textSize = textPx
            picker.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, rowPx * (2 * offset + 1))
        }
    }

    companion object {
        const val FORMAT_12_HOUR = 0
        const val FORMAT_24_HOUR = 1
        private const val ROW_HEIGHT_PER_TEXT = 2f
    }
}
