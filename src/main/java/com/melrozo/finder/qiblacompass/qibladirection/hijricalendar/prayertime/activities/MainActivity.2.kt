package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.example.muslimcommunityapp.adds.interstitial.InterstitialAds
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.NetworkUtils
import com.example.muslimcommunityapp.utils.PermissionManager
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.BuildConfig
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity(),


    SensorEventListener {

    private lateinit var binding: ActivityMainBinding


    private lateinit var sensorManager: SensorManager

    private lateinit var vibrator: Vibrator

    private lateinit var sharedPreferences: SharedPreferences

    private lateinit var handler: Handler

    private lateinit var permissionManager: PermissionManager

    private var hasPopupShown = false

    private var remoteConfigNumberOfClick: Int = 0

    private var remoteConfigInterShow: Boolean = false

    private lateinit var remoteConfig: FirebaseRemoteConfig


    private var isActivityActive = false

    var globalClickCount = 0

    private var isAdShowing = false

    private val adMobInter1stClickId = BuildConfig.adMobinters
    private val TAG = "firstBackEvent"
    private val TAGRESUME = "TAGRESUME"

    private var index2 = 0

    private var isAppPurchased = false

    var prayerTimeCalculationMethod: Int = 0

    var adjustment: Int = 0

    var asrTimeMethod: Int = 0

    private var isBlocked = BuildConfig.showCompassOptions
    private var showInterInCompassOrNot = BuildConfig.showInterinCompass

    /**
     * registerForActivityResult must be called before the activity is STARTED, which this field
     * initializer guarantees. The callback proceeds whatever the grant results are.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            proceedWithPermissions()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        handler = Handler(Looper.getMainLooper())
        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)
        // Sets time_up 30 s after creation. It is posted on the main looper and is never cancelled
        // in onCreate.
        handler.postDelayed({
            sharedPreferences.edit().putBoolean("time_up", true).apply()
        }, 30000L)
        permissionManager = PermissionManager(this)
        initBilling()
        isAppPurchased = db.isAppPurchased()

        val appSubscribed = db.isAppSubscribed()

        this.prayerTimeCalculationMethod = db.getInt("selected_method_id", 0)
        asrTimeMethod = db.getInt("asr_calculating_method_id", 0)
        adjustment = db.getInt("prayer_time_adjustment", 0)
        binding.incldeCompass.ivCompass.setImageResource(R.drawable.layout02)
        binding.incldeCompass.highlighter1.visibility = View.VISIBLE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.teal))
        remoteConfig = Firebase.remoteConfig
        // The fetch completes asynchronously after onCreate returns. initializeRecyclerView
        // therefore runs once below with the initial values (0 and false) and again here with the
        // config values. On failure, remoteConfig still returns the last activated values or the
        // defaults.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "Config params updated: ${task.result}")

                    // Converts the config Long to Int; values outside the Int range are truncated.
                    remoteConfigNumberOfClick = remoteConfig.getLong("clicks_to_show_ad").toInt()
                    remoteConfigInterShow = remoteConfig.getBoolean("enable_interstitial_ads")
                    Log.d(TAG, "${remoteConfigNumberOfClick}")
                } else {
                    Log.d(TAG, "Failed to fetch Remote Config values, using defaults")
                    remoteConfigNumberOfClick = remoteConfig.getLong("clicks_to_show_ad").toInt()
                    remoteConfigInterShow = remoteConfig.getBoolean("enable_interstitial_ads")
                }
                initializeRecyclerView()
            }
        this.hasPopupShown = sharedPreferences.getBoolean("popup_shown", false)
        // The first-time event fires once per install. After that, the stored flag routes every
        // launch to the regular event.
        if (!sharedPreferences.getBoolean("homeScreenFirstTimeEvent", false)) {
            printEvent("homeScreenFirstTimeEvent")
            sharedPreferences.edit().putBoolean("homeScreenFirstTimeEvent", true).apply()
            Log.d(TAG, "firstTimeEvent")
        } else {
            Log.d(TAG, "RegulerTimeEvent")
            printEvent("homeScreenRegulerEvent")
        }
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // This reassigns the shared field, so any later use of sharedPreferences,
                // including the delayed time_up write, targets app_preferences instead of
                // event_logs.
                sharedPreferences = getSharedPreferences("app_preferences", MODE_PRIVATE)
                // The first back press ever shows the rating dialog instead of leaving. Every
                // later press opens ExitActivity.
                if (sharedPreferences.getBoolean("is_first_visit", true)) {
                    Log.d(TAG, "First time user - Showing rating dialog")
                    showRatingDialog(this@MainActivity)
                    sharedPreferences.edit().putBoolean("is_first_visit", false).apply()
                } else {
                    Log.d(TAG, "Back button pressed - Showing exit dialog")
                    val intent = Intent(this@MainActivity, ExitActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        if (permissionManager.hasLocationPermission() && permissionManager.hasNotificationPermission()) {
            proceedWithPermissions()
        } else {
            permissionManager.requestPermissions { permissions ->
                permissionLauncher.launch(permissions)
            }
        }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        Log.d(TAG, "OnBackPressedDispatcher callback added")
        setupUIComponents()
        startUpdatingTime() // Start dynamic time updates
        initializeRecyclerView()
        observeViewModelData()
        setupLocationManager()
        checkLocationPermission()


        // The native ad is hidden only when the app is both purchased and subscribed. The premium
        // icon below depends on the purchase flag alone.
        if (isAppPurchased && appSubscribed) {
            binding.nativeAddMainActivity.visibility = View.GONE
        } else {
            Log.d(TAGRESUME, "onCreate: INSIDE ADD LOADING")
            showNativeAdd()
        }
        binding.premiumIconmainact.visibility = if (!MySharedPreference(this).isAppPurchased()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.premiumIconmainact.setOnClickListener {
            val intent = Intent(this@MainActivity, PremiumActivity::class.java)
            startActivity(intent)
        }
        sensorManager = applicationContext.getSystemService(SENSOR_SERVICE) as SensorManager

        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        registerSensors()

        // The Kaaba marker is hidden if either sensor is missing. registerSensors has already run
        // regardless.
        if (accelerometer == null) {
            binding.incldeCompass.ivKaaba.visibility = View.GONE
            Toast.makeText(
                this,
                "Accelerometer sensor is not available on this device.",
                Toast.LENGTH_LONG
            )
                .show()
        }
        if (magneticField == null) {
            binding.incldeCompass.ivKaaba.visibility = View.GONE
            Toast.makeText(
                this,
                "Magnetic field sensor is not available on this device.",
                Toast.LENGTH_LONG
            )
                .show()
        }
        // VibratorManager exists from API 31 (S). Older versions use the deprecated
        // VIBRATOR_SERVICE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        }

        val allLayoutViews = listOf(
            binding.incldeCompass.highlighter1,
            binding.incldeCompass.highlighter2,
            binding.incldeCompass.highlighter3,
            binding.incldeCompass.highlighter4,
            binding.incldeCompass.highlighter5,
            binding.incldeCompass.highlighter6,
            binding.incldeCompass.highlighter7,
        )

        // This list must keep the same order and length as allLayoutViews, because the loop index
        // selects the matching highlighter.
        val layoutPairs = listOf(
            binding.incldeCompass.theme1Layout to R.drawable.layout02,
            binding.incldeCompass.theme2Layout to R.drawable.layout01,
            binding.incldeCompass.theme3Layout to R.drawable.layout03,
            binding.incldeCompass.theme4Layout to R.drawable.layout004,
            binding.incldeCompass.theme5Layout to R.drawable.layout05,
            binding.incldeCompass.theme6Layout to R.drawable.layout06,
            binding.incldeCompass.theme7Layout to R.drawable.layout07
        )

        for ((index, pair) in layoutPairs.withIndex()) {
            val (layout, imageRes) = pair
            // Theme click listeners are attached only when isBlocked is true. Otherwise the theme
            // layouts get no listener here.
            if (isBlocked) {

                layout.setOnClickListener {
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE


                    // Counts every theme tap, including repeated taps on the same theme.
                    globalClickCount++


                    val imageView =
                        binding.incldeCompass.ivCompass

                    animateBackgroundChange(imageView, imageRes)


                    allLayoutViews.forEachIndexed { i, highlighter ->
                        highlighter.visibility = if (i == index) View.VISIBLE else View.GONE
                    }


                    // An interstitial is tried on every second theme tap (counts 2, 4, 6…), only
                    // if no ad is flagged as showing and the build enables compass interstitials.
                    if (globalClickCount % 2 == 0 && !isAdShowing && showInterInCompassOrNot) {
                        isAdShowing = true

                        binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                        binding.incldeCompass.nativeADDQibla.visibility = View.GONE

                        binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                        InterstitialAds(this).loadAndShow(
                            adMobInter1stClickId,
                            "Loading",
                            NetworkUtils.isInternetAvailable(this),
                            true,
                            MySharedPreference(this).isAppPurchased(),
                            {
                                // Clears the flag from the ad's completion callback so the next
                                // even tap can show another ad.
                                isAdShowing = false
                            }
                        )


                        // If isActivityActive is false 100 ms after the request, the flag is
                        // cleared so a later tap can try again.
                        Handler(Looper.getMainLooper()).postDelayed({

                            if (!isActivityActive) {
                                isAdShowing = false


                            }
                        }, 100)
                    }
                }
            }
        }
        binding.incldeCompass.nextCompass.setOnClickListener {
            if (isAppPurchased) {
                // index2 runs 1..7 when purchased and 1..10 otherwise, and starts at 0, so the
                // first tap gives 1. From 7 it wraps to 1 for a purchaser ((7 % 7) + 1), and from
                // 10 to 1 otherwise. isAppPurchased is read once in onCreate, so the range does
                // not change while the activity lives.
                index2 = (index2 % 7) + 1
                handleCompassStep(index2)

            } else {
                index2 = (index2 % 10) + 1
                handleCompassStep(index2)

            }


        }

        binding.incldeCompass.previousCompass.setOnClickListener {

            if (isAppPurchased) {

                // From 1 this wraps back to the top of the range: 7 if purchased, 10 otherwise.
                index2 = if (index2 == 1) 7 else index2 - 1
                handleCompassStep(index2)

            } else {
                index2 = if (index2 == 1) 10 else index2 - 1
                handleCompassStep(index2)

            }

        }
        binding.qiblaLayout.setOnClickListener {
            changeLayoutToCompass()

        }
        binding.qiblaTextMain.setOnClickListener {
            changeLayoutToCompass()

        }

    }
}
