/*
 * Builds the alarm-sound list each time the view is created and hands it to RingtoneAdapter
 * together with the saved uri. Each pick writes the title and then the uri to MySharedPreference,
 * and only after that posts the fragment result. The order matters to a listener: by the time the
 * result arrives, both preference keys already hold the new choice.
 */
package com.example.muslimcommunityapp.fragments

import android.media.RingtoneManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.adapter.RingtoneAdapter
import com.example.muslimcommunityapp.model.RingtoneModel
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet listing the device's alarm sounds, the default alarm sound first. A tap saves the
 * title and uri and sends the title to PrayerConfiguration under "ringtone_request"; the sheet
 * stays open with the check mark moved.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AlarmRingtoneSelection : Hilt_AlarmRingtoneSelection() {

    /**
     * Hilt fills this during the fragment's attach step, so it is already set when onViewCreated
     * reads it.
     */
    @Inject
    lateinit var db: MySharedPreference

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_alarm_ringtone_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The current choice is passed by uri, which is the same value written on a tap, so a pick
        // made here is recognised the next time the sheet opens.
        recyclerView.adapter = RingtoneAdapter(loadAlarmRingtones(), db.getString("selected_ringtone_uri")) { ringtone ->
            db.putString("selected_ringtone_title", ringtone.title)
            db.putString("selected_ringtone_uri", ringtone.uri)
            // Only the title travels in the bundle. Other code can reach the uri only through the
            // preference key written just above.
            setFragmentResult("ringtone_request", bundleOf("selected_ringtone_title" to ringtone.title))
        }
    }

    private fun loadAlarmRingtones(): List<RingtoneModel> {
        // The default entry gets id -1, which cannot clash with the non-negative media-store ids
        // read from the cursor. Its uri is the system's default-alarm uri rather than one file, so
        // it follows whatever the device default is when the alarm plays.
        val ringtones = mutableListOf(
            RingtoneModel(-1, "Default alarm sound", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString())
        )
        // A RingtoneManager made with the activity closes its cursor when the activity goes.
        val manager = RingtoneManager(requireActivity())
        manager.setType(RingtoneManager.TYPE_ALARM)
        // getRingtoneUri takes the cursor position, so the uri must be read while the cursor sits
        // on that row, inside the loop. Rows are appended after the default entry in the manager's
        // order.
        val cursor = manager.cursor
        while (cursor.moveToNext()) {
            ringtones.add(
                RingtoneModel(
                    cursor.getLong(RingtoneManager.ID_COLUMN_INDEX),
                    cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX),
                    manager.getRingtoneUri(cursor.position).toString()
                )
            )
        }
        return ringtones
    }
}
