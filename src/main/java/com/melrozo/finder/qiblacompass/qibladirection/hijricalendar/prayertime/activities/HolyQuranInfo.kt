/*
 * Shows the quran_text string resource with the words Quran and Koran in bold, after logging a
 * first-time or a repeat visit event guarded by a flag in the event_logs preferences. The back
 * arrow closes the screen.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityHolyQuranInfoBinding

class HolyQuranInfo : BaseActivity() {
    private lateinit var binding: ActivityHolyQuranInfoBinding
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHolyQuranInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)

        // Only the visit that finds the flag unset logs quranInfoFirstTimeEvent and sets it; every
        // later visit logs the regular event.
        if (!sharedPreferences.getBoolean("quranInfoFirstTimeEvent", false)) {
            // Log the event for the first time
            printEvent("quranInfoFirstTimeEvent")
            sharedPreferences.edit().putBoolean("quranInfoFirstTimeEvent", true).apply()
        } else {
            // Log the event on later visits
            printEvent("quranInfoRegulerEvent")
        }
        val quran = getString(R.string.quran_text)
        val quranKoran = SpannableString(quran)

        // Bold "Quran"
        val quranIndex = quran.indexOf("Quran")
        // indexOf finds only the first occurrence, so later mentions stay plain; -1 means the word
        // is absent and no span is added. For example, if the text began with "The Quran", the
        // index would be 4 and the bold span would cover 4 to 9.
        if (quranIndex != -1) {
            quranKoran.setSpan(
                StyleSpan(Typeface.BOLD),
                quranIndex,
                quranIndex + "Quran".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Bold "Koran"
        val koranIndex = quran.indexOf("Koran")
        if (koranIndex != -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the word from
            // becoming bold.
            quranKoran.setSpan(
                StyleSpan(Typeface.BOLD),
                koranIndex,
                koranIndex + "Koran".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Set the styled text in TextView
        binding.detailQuran.text = quranKoran

        binding.backArrow.setOnClickListener {
            finish()
        }
    }
}
