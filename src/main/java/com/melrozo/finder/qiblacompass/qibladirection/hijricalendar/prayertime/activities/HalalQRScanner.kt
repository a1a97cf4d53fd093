/*
 * Shows the start screen of the halal food finder, where Start opens HalalQRScanning with a
 * swipe-left transition and the back arrow leaves with a zoom transition. Hilt injection comes
 * through the generated Hilt_HalalQRScanner base, which builds on BaseActivity. Analytics events
 * rely on one-time flags in the "event_logs" preferences file, one for opening the screen and one
 * for pressing Start.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityHalalQrscannerBinding
import dagger.hilt.android.AndroidEntryPoint

// printEvent is inherited from the base activity
@AndroidEntryPoint(BaseActivity::class)
class HalalQRScanner : Hilt_HalalQRScanner() {
    private lateinit var binding: ActivityHalalQrscannerBinding
    private lateinit var sharedPreferences: SharedPreferences
    private val db by lazy { MySharedPreference(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHalalQrscannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must be assigned before the analytics block and the Start click handler, because
        // both read it.
        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)

        // firebase analytics start
        if (!sharedPreferences.getBoolean("halaFoodFinderButtonFirstTimeEvent", false)) {
            // The first opening logs the FirstTime event and sets the flag, and every later
            // opening logs halaFoodFinderButtonRegulerEvent.
            printEvent("halaFoodFinderButtonFirstTimeEvent")
            sharedPreferences.edit()
                .putBoolean("halaFoodFinderButtonFirstTimeEvent", true)
                .apply()
        } else {
            printEvent("halaFoodFinderButtonRegulerEvent")
        }
        // firebase analytics end

        binding.buttonStart.setOnClickListener {
            // firebase analytics start
            if (!sharedPreferences.getBoolean("halaFoodFinderScanningFirstTimeEvent", false)) {
                // This uses its own flag, so the first Start press is counted separately from the
                // first screen visit.
                printEvent("halaFoodFinderScanningFirstTimeEvent")
                sharedPreferences.edit()
                    .putBoolean("halaFoodFinderScanningFirstTimeEvent", true)
                    .apply()
            } else {
                printEvent("halaFoodFinderScanningRegulerEvent")
            }
            // firebase analytics end
            startActivity(Intent(this,HalalQRScanning::class.java))
            // This is called right after startActivity so the transition applies to the activity
            // just launched.
            Animatoo.animateSwipeLeft(this)
        }

        binding.backArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            // This runs after the back dispatch so the zoom transition applies to the closing
            // screen.
            Animatoo.animateZoom(this)
        }



            val isAppPurchased=db.isAppPurchased()
            val isAppSubscribed=db.isAppSubscribed()


    }


}
