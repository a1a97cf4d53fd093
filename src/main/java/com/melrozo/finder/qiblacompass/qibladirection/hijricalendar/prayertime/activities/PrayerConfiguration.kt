/*
 * Shows and edits prayer settings: a calculation method, an Asr method, a time adjustment, an
 * alarm ringtone, and whether alarms are allowed. onCreate first records a first-visit or
 * repeat-visit event. It then fills each detail row from the injected MySharedPreference store and
 * restores the alarm switch, and only after that registers listeners. Tapping a row opens its
 * dialog, and when a fragment result arrives under that row's request key, the row text is
 * replaced from the bundle. The switch writes the "allowAlarms" flag straight back to the store.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.muslimcommunityapp.fragments.AlarmRingtoneSelection
import com.example.muslimcommunityapp.fragments.AsrMethodSelectionDialog
import com.example.muslimcommunityapp.fragments.PrayerMethodsDialogFragment
import com.example.muslimcommunityapp.fragments.PrayerTimeAdjustmentDialog
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityPrayerConfigurationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects db during super.onCreate, so db must not be read before that call.
 */
@AndroidEntryPoint(BaseActivity::class)
class PrayerConfiguration : Hilt_PrayerConfiguration() {
    private lateinit var binding: ActivityPrayerConfigurationBinding
    /**
     * Separate "event_logs" preferences file, used here only to tell whether this screen has been
     * opened before.
     */
    private lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var db: MySharedPreference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrayerConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = getSharedPreferences("event_logs", MODE_PRIVATE)
        // The flag defaults to false, so the first launch logs the first-time event and stores
        // true. Every later launch reads true and logs the regular event.
        if (!sharedPreferences.getBoolean("prayerConfigurationFirstTimeEvent", false)) {
            printEvent("prayerConfigurationFirstTimeEvent")
            sharedPreferences.edit().putBoolean("prayerConfigurationFirstTimeEvent", true).apply()
        } else {
            printEvent("prayerConfigurationRegularEvent")
        }

        // Update UI with initial data
        updateRingtoneTitle()
        // Stored values fill every row before any result listener is registered. A later dialog
        // result replaces the row text without rereading the store.
        updateAsrMethodDetail()
        updatePrayerMethodDetail()
        updateAdjustDays()

        val turnOnAlarms = db.getBoolean("allowAlarms", false)
        // Set before the change listener is attached further down, so restoring the stored state
        // does not trigger a write back to the store.
        binding.switchButton.isChecked = turnOnAlarms

        // Set up fragment result listeners
        supportFragmentManager.setFragmentResultListener("ringtone_request", this) { _, bundle ->
            val selectedRingtoneTitle = bundle.getString("selected_ringtone_title", "Choose a Ringtone")
            binding.ringtoneMethodDetail.text = selectedRingtoneTitle
        }

        // The listener is tied to this activity's lifecycle. The key must match the one the Asr
        // dialog sets its result under, or the row keeps its stored text.
        supportFragmentManager.setFragmentResultListener("asr_method_request", this) { _, bundle ->
            val selectedAsrMethodName = bundle.getString("selected_asr_method_name", "Select Asr Method")
            binding.asarMethodDetail.text = selectedAsrMethodName
        }

        supportFragmentManager.setFragmentResultListener("prayer_method_request", this) { _, bundle ->
            val selectedPrayerMethodName = bundle.getString("selected_prayer_method_name", "Select Prayer Method")
            binding.calculationMethodDetail.text = selectedPrayerMethodName
        }

        // The adjustment arrives as an Int, so 2 shows as "2", and a bundle without the key shows
        // "0".
        supportFragmentManager.setFragmentResultListener("prayer_time_adjustment", this) { _, bundle ->
            val selectedTimeAdjustment = bundle.getInt("prayer_time_adjustment", 0)
            binding.adjustmentMethodDetail.text = selectedTimeAdjustment.toString()
        }

        // UI interactions
        binding.layout5.setOnClickListener {
            val bottomSheet = AlarmRingtoneSelection()
            bottomSheet.show(supportFragmentManager, "AlarmRingtoneDialog")
        }

        binding.layout2.setOnClickListener {
            val bottomSheet = PrayerMethodsDialogFragment()
            bottomSheet.show(supportFragmentManager, "PrayerMethodsDialogFragment")
        }

        binding.layout3.setOnClickListener {
            val dialogFragment = AsrMethodSelectionDialog()
            dialogFragment.show(supportFragmentManager, "AsrMethodSelectionDialog")
        }


        binding.layout4.setOnClickListener {
            val dialogFragment = PrayerTimeAdjustmentDialog()
            dialogFragment.show(supportFragmentManager, "PrayerTimeAdjustmentDialog")
        }

        // Each toggle overwrites the stored flag at once; there is no separate save step.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                turnAlarmOn()
            } else {
                turnAlarmOff()
            }
        }


        binding.backArrow.setOnClickListener {
            finish()
        }
    }

    private fun turnAlarmOn() {
        db.putBoolean("allowAlarms", true)
    }

    private fun turnAlarmOff() {
        db.putBoolean("allowAlarms", false)
    }

    private fun updateRingtoneTitle() {
        // A null string, meaning nothing stored yet, falls back to the prompt text.
        val ringtoneTitle = db.getString("selected_ringtone_title")
        binding.ringtoneMethodDetail.text = ringtoneTitle ?: "Choose Alarm Ringtone"
    }

    private fun updateAsrMethodDetail() {
        val asrMethodName = db.getString("asr_calculating_method_name")
        binding.asarMethodDetail.text = asrMethodName ?: "Choose Asr Time Calculation Method"
    }

    private fun updatePrayerMethodDetail() {
        val prayerMethodName = db.getString("selected_method_name")
        binding.calculationMethodDetail.text = prayerMethodName ?: "Choose A Calculation Method"
    }

    private fun updateAdjustDays() {
        // A missing value reads as 0, the same default the result listener uses.
        val adjustDaysName = db.getInt("prayer_time_adjustment", 0)
        binding.adjustmentMethodDetail.text = "$adjustDaysName"
    }

}
