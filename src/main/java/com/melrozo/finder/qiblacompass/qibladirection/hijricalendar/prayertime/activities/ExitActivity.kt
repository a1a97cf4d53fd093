/*
 * Shows an exit prompt with a remotely loaded image, an optional large native ad, and yes/no
 * buttons that either end the whole app or go back to MainActivity. onCreate inflates the binding
 * first and decides on the ad from the purchase and subscription flags in MySharedPreference and a
 * flag read from UserApplication. It then starts the Glide image load. Each visit logs one
 * Firebase Analytics event, choosing a first-time or a regular name from a Boolean kept in the
 * "event_logs" preferences file. The binding, analytics and preferences fields are all assigned in
 * onCreate, so nothing may use them before it runs.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.muslimcommunityapp.adds.Native.AdmobNativeAds
import com.example.muslimcommunityapp.adds.Native.NativeCallBack
import com.example.muslimcommunityapp.adds.Native.NativeType
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.newScreen
import com.google.android.gms.ads.AdError
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.BuildConfig
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityExitBinding

class ExitActivity : AppCompatActivity() {

    private lateinit var binding: ActivityExitBinding
    protected lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var sharedPreferences: SharedPreferences
    private val admobid = "ca-app-pub-0000000000000000/0000000000"
    private val db by lazy { MySharedPreference(this) }
    /**
     * This is read once, when the activity object is built, so a later change to
     * UserApplication.show_native_add_in_exit_screen only affects the next instance.
     */
    private val showNativeOrNot=UserApplication.show_native_add_in_exit_screen


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val isAppPurchased=db.isAppPurchased()
        val isAppSubscribed=db.isAppSubscribed()

        // The ad is shown unless both flags are true, so a purchased but unsubscribed user (true,
        // false) still gets it. If the UserApplication flag is anything but true, the ad container
        // is hidden instead.
        if ((isAppPurchased==false ||isAppSubscribed==false)&&showNativeOrNot==true) {
            ShowNativeAdd()
        }else{
            binding.nativeAddExitscreen.visibility= View.GONE
        }

        // Both must be assigned before the analytics block below, which calls printEvent and reads
        // these preferences.
        firebaseAnalytics = Firebase.analytics
        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)

        Glide.with(this).load(BuildConfig.MEDIA_BASE_URL + "exit-dialog.png")
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                  // The spinner is hidden on failure as well as on success, so it never stays
                  // visible. Returning false lets Glide carry on with its normal handling of the
                  // target.
                  binding.progressbarRating.visibility = View.GONE

                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                 binding.progressbarRating.visibility = View.GONE
                    return false
                }
            }).into(binding.imageViewexitDialog)

        // firebase analytics start
        if (!sharedPreferences.getBoolean("exitScreenFirstTimeEvent", false)) {
            // This is logged only when the flag is missing or false. The flag is then saved with
            // apply, which writes asynchronously, and every later visit logs
            // exitScreenRegulerEvent.
            printEvent("exitScreenFirstTimeEvent")
            sharedPreferences.edit()
                .putBoolean("exitScreenFirstTimeEvent", true)
                .apply()
        } else {
            printEvent("exitScreenRegulerEvent")
        }
        // firebase analytics end


        binding.yesButton.setOnClickListener {
            // finishAffinity closes every activity in this task, and System.exit then ends the
            // process itself.
            finishAffinity()
            System.exit(0)
        }

        binding.noButton.setOnClickListener {
            // This screen is finished before MainActivity is handed to newScreen, so the exit
            // screen is not left on the back stack.
            finish()
            newScreen(activityClass = MainActivity::class.java)
        }

    }

    /**
     * The name is sent as a Firebase event with an empty Bundle, so no parameters are attached.
     * firebaseAnalytics must already have been set by onCreate.
     */
    fun printEvent(string: String){
        firebaseAnalytics.logEvent(string, Bundle())
    }

    private fun ShowNativeAdd() {

        // The purchase flag is read again here through a new MySharedPreference rather than
        // through db. Every callback below only writes to Logcat under the ExitActivityDebugging
        // tag.
        AdmobNativeAds.loadNativeAds(
            this,
            binding.nativeAddExitscreen,
            admobid,
            1,
            MySharedPreference(this).isAppPurchased(),
            NativeType.LARGE,
            true,
            object : NativeCallBack {
                override fun onAdFailedToLoad(adError: AdError) {
                    Log.e("ExitActivityDebugging", "Ad failed to load: ${adError.message}")
                }

                override fun onAdLoaded() {
                    Log.d("ExitActivityDebugging", "Ad successfully loaded")
                }

                override fun onAdImpression() {
                    Log.d("ExitActivityDebugging", "Ad successfully impression")
                }

                override fun onPreloaded() {
                    Log.d("ExitActivityDebugging", "Ad successfully pre-loaded")
                }

                override fun onAdClicked() {
                    Log.d("ExitActivityDebugging", "Ad successfully clicked")
                }
            }
        )
    }
}
