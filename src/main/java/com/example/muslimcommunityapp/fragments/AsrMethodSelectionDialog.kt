/*
 * Builds a plain Dialog by hand, marks the saved school with one of two drawables and sends all
 * four clickable views through select. select stores the choice, reports it and closes, in that
 * order.
 */
package com.example.muslimcommunityapp.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Chooses the Asr juristic method: Shafi (school 0, the default everywhere it is read) or Hanafi
 * (school 1). A tap saves id and name, sends the name to PrayerConfiguration under
 * "asr_method_request" and closes the dialog.
 */
@AndroidEntryPoint(DialogFragment::class)
class AsrMethodSelectionDialog : Hilt_AsrMethodSelectionDialog() {

    /**
     * Injected by Hilt before onCreateDialog runs, so it is ready when the saved school is read.
     */
    @Inject
    lateinit var db: MySharedPreference

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // requestWindowFeature has to come before setContentView; the platform refuses a feature
        // request made after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_asr_method_selection_dialog)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val textShafi = dialog.findViewById<TextView>(R.id.textShafi)!!
        val textHanafi = dialog.findViewById<TextView>(R.id.textHanafi)!!
        val selectionShafi = dialog.findViewById<ImageView>(R.id.selectionShafi)!!
        val selectionHanafi = dialog.findViewById<ImageView>(R.id.selectionHanafi)!!

        // A missing key reads as 0, so a fresh install shows Shafi selected. A stored value other
        // than 0 or 1 leaves both images unselected.
        val savedSchool = db.getInt("asr_calculating_method_id", 0)
        selectionShafi.setBackgroundResource(if (savedSchool == 0) R.drawable.selectedradiomethods else R.drawable.defaultradiomethods)
        selectionHanafi.setBackgroundResource(if (savedSchool == 1) R.drawable.selectedradiomethods else R.drawable.defaultradiomethods)

        // The label and its radio image pick the same school. The name stored and sent is whatever
        // text the label currently shows.
        textShafi.setOnClickListener { select(0, textShafi.text.toString()) }
        selectionShafi.setOnClickListener { select(0, textShafi.text.toString()) }
        textHanafi.setOnClickListener { select(1, textHanafi.text.toString()) }
        selectionHanafi.setOnClickListener { select(1, textHanafi.text.toString()) }

        // The width is 80% of the screen: on a 1080-pixel-wide display the dialog is 864 pixels.
        // The height follows the content.
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    /**
     * The id is written before the name and the result is posted before dismiss, so one tap always
     * leaves both preferences set, the result posted and the dialog closed.
     */
    private fun select(school: Int, name: String) {
        db.putInt("asr_calculating_method_id", school)
        db.putString("asr_calculating_method_name", name)
        setFragmentResult("asr_method_request", bundleOf("selected_asr_method_name" to name))
        dismiss()
    }
}
