/*
 * Each row either starts another screen of the app with an explicit Intent or hands an address to
 * the system with ACTION_VIEW. Rating tries the store app first and falls back to the web page.
 * Sharing sends the app's store address as plain text through a chooser.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivitySettingsBinding
import dagger.hilt.android.AndroidEntryPoint

// Placeholder addresses, like the other URLs in this app.
private const val PRIVACY_POLICY_URL = "https://privacy.example/privacy-policy"
/**
 * Each address is opened only through openUrl.
 */
private const val HOW_TO_USE_URL = "https://help.example/how-to-use"
private const val MORE_APPS_URL = "https://apps.example/more-apps"

/**
 * Settings list opened from the dashboard: premium, language, how to use, privacy policy, rate,
 * share and more apps. Each row leaves for its screen or page; the back arrow closes the list.
 */
@AndroidEntryPoint(BaseActivity::class)
class SettingsActivity : Hilt_SettingsActivity() {
    private lateinit var binding: ActivitySettingsBinding
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = getSharedPreferences("event_logs", MODE_PRIVATE)
        // The flag flips after the first-time event, so every later opening logs the regular
        // event.
        if (!sharedPreferences.getBoolean("settingsScreenFirstTimeEvent", false)) {
            printEvent("settingsScreenFirstTimeEvent")
            sharedPreferences.edit().putBoolean("settingsScreenFirstTimeEvent", true).apply()
        } else {
            printEvent("settingsScreenRegularEvent")
        }

        binding.backArrow.setOnClickListener { finish() }
        // Both premium entries open the same PremiumActivity. Nothing calls finish, so this screen
        // stays on the back stack beneath it.
        binding.goButton.setOnClickListener { startActivity(Intent(this, PremiumActivity::class.java)) }
        binding.adFreeExperiance.setOnClickListener { startActivity(Intent(this, PremiumActivity::class.java)) }
        binding.languageLayout.setOnClickListener { startActivity(Intent(this, LanguageSelection::class.java)) }
        binding.howtouseLayout.setOnClickListener { openUrl(HOW_TO_USE_URL) }
        binding.privacyLayout.setOnClickListener { openUrl(PRIVACY_POLICY_URL) }
        binding.moreLayout.setOnClickListener { openUrl(MORE_APPS_URL) }
        binding.rateUsLayout.setOnClickListener { openStorePage() }
        binding.shareLayout.setOnClickListener { shareApp() }
    }

    private fun openUrl(url: String) {
        // Used by three rows and by the store fallback; the system picks the app that handles the
        // address.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // The market: URI opens the store app; without one, the Play web page opens instead.
    private fun openStorePage() {
        try {
            // packageName is the id of the running app, so the store page always matches the id
            // the build is installed under.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException leads here. The fallback goes through openUrl, so it
            // opens in whichever app handles web addresses.
            openUrl("https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    private fun shareApp() {
        // ACTION_SEND with text/plain lets any sharing target accept it. The subject is the app
        // name and the text is this package's store address.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        }
        // createChooser shows the picker titled with the share_app string, even when the user has
        // a default sharing app.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app)))
    }
}
