/*
 * Uses the same hand-built dialog pattern as the Asr chooser: a titleless Dialog with a
 * transparent background, five PrayerTimeAdjustment rows in a RecyclerView and 80% of the screen
 * width. Each pick writes the int and posts it without dismissing.
 */
package com.example.muslimcommunityapp.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.adapter.PrayerTimeAdjustmentAdapter
import com.example.muslimcommunityapp.model.PrayerTimeAdjustment
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Chooses the Hijri date adjustment in days (-2..2, sent to Aladhan as "adjustment"). A tap saves
 * the value and sends it to PrayerConfiguration under "prayer_time_adjustment"; the dialog stays
 * open with the mark moved.
 */
@AndroidEntryPoint(DialogFragment::class)
class PrayerTimeAdjustmentDialog : Hilt_PrayerTimeAdjustmentDialog() {

    @Inject
    lateinit var db: MySharedPreference

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_prayer_time_adjustment_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The range is inclusive, so there are five rows in the order -2, -1, 0, 1, 2.
        val adjustments = (-2..2).map { PrayerTimeAdjustment(it) }
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The preference key, the result key and the bundle key are the same string. A missing
        // value reads as 0, so the 0 row is current on first use.
        recyclerView.adapter = PrayerTimeAdjustmentAdapter(adjustments, db.getInt("prayer_time_adjustment", 0)) { value ->
            db.putInt("prayer_time_adjustment", value)
            // The value goes out as an Int, not as text, so the listener must read it with getInt
            // under the same key.
            setFragmentResult("prayer_time_adjustment", bundleOf("prayer_time_adjustment" to value))
        }

        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }
}
