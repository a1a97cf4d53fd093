/*
 * Starts the Hilt dependency graph when the process starts, then asks Firebase Remote Config once
 * for the ad switches and copies each result into a static field on the companion. Screens read
 * those fields directly, so a screen opened before the fetch completes sees the defaults set
 * below.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.app.Application
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.HiltAndroidApp

/**
 * The Hilt application. Its companion holds the ad switches the screens read; they start at the
 * values below and are replaced by the Remote Config values of the same names once the fetch
 * completes. Screens that copied a switch before that keep the value they copied.
 */
@HiltAndroidApp(Application::class)
class UserApplication : Hilt_UserApplication() {

    companion object {
        @JvmField var backPressLimit: Int = 3
        @JvmField var show_inter_on_backpress: Boolean = true
        @JvmField var show_native_add_in_compass: Boolean = true
        @JvmField var show_inter_add_in_compass: Boolean = true
        @JvmField var languageSelectionInter: Boolean = true
        @JvmField var show_language_native: Boolean = true
        @JvmField var show_full_screen_native: Boolean = true
        @JvmField var show_native_add_in_exit_screen: Boolean = true
        @JvmField var show_inter_on_any_click: Boolean = true
    }

    override fun onCreate() {
        // The generated Hilt base class does its setup in onCreate, so this call stays first.
        super.onCreate()
        val remoteConfig = Firebase.remoteConfig
        // As in MainActivity, the values are read whether or not the fetch succeeded; on failure
        // Remote Config answers its last activated values or its defaults.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // getLong is cut to Int, so an out-of-range value wraps: 4294967299 becomes 3. A key
            // with no server value and no in-app default reads as 0 here and as false for the
            // booleans below.
            backPressLimit = remoteConfig.getLong("backPressLimit").toInt()
            show_inter_on_backpress = remoteConfig.getBoolean("show_inter_on_backpress")
            show_native_add_in_compass = remoteConfig.getBoolean("show_native_add_in_compass")
            show_inter_add_in_compass = remoteConfig.getBoolean("show_inter_add_in_compass")
            languageSelectionInter = remoteConfig.getBoolean("languageSelectionInter")
            show_language_native = remoteConfig.getBoolean("show_language_native")
            show_full_screen_native = remoteConfig.getBoolean("show_full_screen_native")
            show_native_add_in_exit_screen = remoteConfig.getBoolean("show_native_add_in_exit_screen")
            show_inter_on_any_click = remoteConfig.getBoolean("show_inter_on_any_click")
        }
    }
}
