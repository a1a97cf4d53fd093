package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityQiblaCompassBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QiblaCompass : Hilt_QiblaCompass() {

    private lateinit var binding: ActivityQiblaCompassBinding

}
