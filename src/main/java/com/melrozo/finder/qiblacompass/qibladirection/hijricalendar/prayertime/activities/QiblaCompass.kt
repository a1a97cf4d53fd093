/*
 * Hilt-injected activity for the Qibla compass that only declares its view binding field, with no
 * lifecycle or compass code yet.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import androidx.appcompat.app.AppCompatActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityQiblaCompassBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class QiblaCompass : Hilt_QiblaCompass() {

    private lateinit var binding: ActivityQiblaCompassBinding

}
