/*
 * Runs the home screen of the prayer app: a ticking clock, the Hijri date, the city name, the
 * current and next prayer with a countdown, a two-column grid of feature tiles filtered by
 * category tabs, and a Qibla compass panel. A location fix from LocationManagerSingleton is stored
 * in two pairs of fields. One pair feeds PrayerTimesViewModel.fetchPrayerData, whose LiveData
 * observers update the prayer views and push fresh values into the grid adapter. The other pair
 * feeds the bearing that the accelerometer and magnetometer readings turn the compass against.
 * Permissions are requested in a fixed chain: permission, then a location-settings check, then
 * location updates. setupUIComponents must run before anything that reads the lateinit TextViews.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.example.inapppurchasessubscription_lib.BillingProductDetailsListener
import com.example.inapppurchasessubscription_lib.BillingStateListener
import com.example.muslimcommunityapp.adds.Native.AdmobNativeAds
import com.example.muslimcommunityapp.adds.Native.NativeCallBack
import com.example.muslimcommunityapp.adds.Native.NativeType
import com.example.muslimcommunityapp.adds.interstitial.InterstitialAds
import com.example.muslimcommunityapp.model.DashboardItem
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.NetworkUtils
import com.example.muslimcommunityapp.utils.PermissionManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.BuildConfig
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.MainActivityRecyclerViewAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityMainBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTime
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils.LocationManagerSingleton
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.PrayerTimesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * The activity is its own SensorEventListener, so registerSensors and unregisterSensors pass this
 * and onSensorChanged receives both sensor streams.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), SensorEventListener {
    /**
     * The three TextViews are bound in setupUIComponents, so displayCurrentTime,
     * initializeRecyclerView and updateCityName throw if they run before it.
     */
    private lateinit var timeTxt: TextView
    private lateinit var amTxt: TextView
    private lateinit var locationTxt: TextView
    /**
     * Filled by the hijriDate observer as "day month year". It stays null until the first non-null
     * value arrives and is passed to the grid adapter as it stands.
     */
    private var hijriDateString: String? = null // For Hijri/Gregorian date
    /**
     * The native unit ID serves both the home banner in showNativeAdd and the large compass ad in
     * loadAd.
     */
    private val adMobNativeid = BuildConfig.NATIVE_IN_THE_APP
    /**
     * Only handed to the grid adapter. The first-click ID below also goes to the adapter and is
     * used for interstitials on compass theme taps.
     */
    private val adMobInter3rdClickId = BuildConfig.INTER_3RD_CLICK
    private val adMobInter1stClickId = BuildConfig.INTER_1st_CLICK

    private val viewModel: PrayerTimesViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * 1-based position in the compass theme cycle. The next and previous buttons keep it in 1..7
     * for purchasers and 1..10 otherwise, and handleCompassStep turns it into views.
     */
    private var compassStep = 1
    private val TAG = "MainActivity"
    private val TAGRESUME = "OnResumePurchsedState"
    private val EVENT_TAG: String = "EVENT_TRACK"

    private lateinit var permissionManager: PermissionManager

    private var loadMainNativeAgain = false

    /**
     * Built on first use from listOfSubscriptionInit, which returns an empty list, so
     * getSubscriptions requests details for no product IDs.
     */
    private val listOfSubscription by lazy { listOfSubscriptionInit() }

    private fun listOfSubscriptionInit(): List<String> {
        return listOf()
    }

    /**
     * Created on first access, which happens in onCreate after super.onCreate, so the preference
     * store has a live context.
     */
    private val db by lazy { MySharedPreference(this) }


    /**
     * Kept at 5 until the Remote Config listener overwrites it. Its value at the time
     * initializeRecyclerView runs is the one the adapter receives.
     */
    private var remoteConfigNumberOfClick = 5
    private var remoteConfigInterShow = false

    /**
     * Start at 0.0 and change only in the location listener, so calculateQiblaDirection measures
     * the bearing from latitude 0, longitude 0 until the first fix arrives.
     */
    private var userLat = 0.0
    private var userLon = 0.0
    /**
     * These four values pass unchanged into every fetchPrayerData call. The method IDs and the
     * adjustment are read from preferences in onCreate, defaulting to 0.
     */
    private var calendarMethod = "MATHEMATICAL"
    private var adjustment = 0
    private var prayerTimeCalculationMethod = 0
    private var asrTimeMethod = 0

    /**
     * Set in updatePrayerTimesUI, and null while no prayer range covers the current time.
     */
    private var currentPrayer: PrayerTime? = null
    /**
     * Null until the first location fix. onResume refetches prayer data only when both coordinates
     * are non-null.
     */
    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var nextPrayerNameFinal: TextView
    private lateinit var sensorManager: SensorManager
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var  vibrator : Vibrator
    private lateinit var handler : Handler
    private var hasPopupShown = false
    /**
     * Counts taps across all seven theme layouts. Its parity decides when an interstitial is
     * attempted.
     */
    private var globalClickCount = 0

    /**
     * Updated by the billing connection callbacks. getSubscriptions does nothing while it is
     * false.
     */
    private var isBillingConnected = false
    /**
     * Read once in onCreate. The compass step range and the native-ad branch in handleCompassStep
     * use this snapshot, not later purchase changes.
     */
    private var isAppPurchased = false

    /**
     * Filtered sensor state, updated in place by lowPassFilter. Both start at zero, so the first
     * headings are computed from partly converged values.
     */
    private var accelerometerReading = FloatArray(3)
    private var magnetometerReading = FloatArray(3)
    /**
     * A 3x3 rotation matrix stored row-major in 9 floats. SensorManager.getOrientation fills the
     * three angles in radians, with azimuth at index 0.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)
    /**
     * The smoothed heading from the previous event, used as the base of the next exponential
     * blend.
     */
    private var lastRotation = 0f
    /**
     * Latch that limits vibration to once per entry into the tolerance window. It resets when the
     * heading leaves the window.
     */
    private var hasVibrated = false

    /**
     * Target coordinates in degrees for calculateQiblaDirection. tolerance is the angular window
     * in degrees that counts as facing the target.
     */
    private val kaabaLat = 21.4225
    private val kaabaLon = 39.8262
    private val tolerance = 5

    /**
     * The theme tap listeners in onCreate are attached only when this is true at that moment.
     */
    var isBlocked = true

    /**
     * True between onResume and onPause. The delayed check after an interstitial request reads it.
     */
    private var isActivityActive = false

    /**
     * Copied once when the activity object is constructed, so later changes to the UserApplication
     * flags do not reach this instance.
     */
    private var showNativeInCompassOrNot = UserApplication.show_native_add_in_compass
    private var showInterInCompassOrNot = UserApplication.show_inter_add_in_compass

    /**
     * dismissLocationPromptDialog dismisses it if set and then clears it.
     */
    private var locationPromptDialog: AlertDialog? = null



    // For activity result launchers
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val locationGranted = permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        // A permission missing from the result map counts as not granted, because of the false
        // default.
        val notificationGranted = permissions[android.Manifest.permission.POST_NOTIFICATIONS] ?: false

        // A granted location permission goes on to the location-settings check, and through it to
        // location updates.
        if (locationGranted) {
            Log.d("MainActivity", "Location permission granted")
            onLocationPermissionGranted()
        } else {
            Log.d("MainActivity", "Location permission denied")
            onLocationPermissionDenied()
        }

        // The notification result is only looked at on Android 13 and later, where
        // POST_NOTIFICATIONS is a runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (notificationGranted) {
                Log.d("MainActivity", "Notification permission granted")
                onNotificationPermissionGranted()
            }
        }
        // Runs after both outcomes, so the visit count is checked whatever was granted.
        proceedWithPermissions()

    }

    /**
     * Single-permission request used by checkLocationPermission and the rationale dialog. A denial
     * shows the explanation dialog.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) checkIfLocationIsEnabled() else showPermissionDeniedDialog()
        }
    /**
     * Receives the outcome of the system "turn on location" dialog started from
     * checkIfLocationIsEnabled. Result codes other than OK and CANCELED are ignored.
     */
    private val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            // Location is now on, so updates can start.
            RESULT_OK -> {
                initializeLocationManager()
                dismissLocationPromptDialog()
            }

            RESULT_CANCELED -> {
                Toast.makeText(this, "Location services are required for this feature.", Toast.LENGTH_SHORT).show()
                dismissLocationPromptDialog()
            }
        }
    }
    /**
     * Guards against a second interstitial starting while one is pending. It is cleared by the ad
     * callback, by the 100 ms check when the activity is paused, and in onDestroy.
     */
    private var isAdShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding must exist before any view access below, including the Remote Config
        // callback and the sensor code.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The handler posts one task: after 30 seconds it writes time_up=true into the event_logs
        // preferences. onDestroy removes pending posts, so the flag is not written if the activity
        // is destroyed first.
        handler = Handler(Looper.getMainLooper())
        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)
        handler.postDelayed({
            sharedPreferences.edit().putBoolean("time_up", true).apply()
        }, 30000L)
        // Must be created before the permission check further down uses it.
        permissionManager = PermissionManager(this)
        // Starts the billing connection. Product queries follow only once it reports connected.
        initBilling()
        isAppPurchased = db.isAppPurchased()

        val appSubscribed = db.isAppSubscribed()

        // Preference keys for the calculation method, Asr method and minute adjustment, each
        // defaulting to 0.
        this.prayerTimeCalculationMethod = db.getInt("selected_method_id", 0)
        asrTimeMethod = db.getInt("asr_calculating_method_id", 0)
        adjustment = db.getInt("prayer_time_adjustment", 0)
        // Puts the compass on the first theme with its highlighter, matching compassStep's
        // starting value of 1.
        binding.incldeCompass.ivCompass.setBackgroundResource(R.drawable.layout02)
        binding.incldeCompass.highlighter1.visibility = View.VISIBLE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.teal))
        remoteConfig = Firebase.remoteConfig
        // The fetch completes asynchronously after onCreate returns. initializeRecyclerView
        // therefore runs once below with the initial values (5 and false) and again here with the
        // config values. On failure, remoteConfig still returns the last activated values or the
        // defaults.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // task.result is true when newly fetched values were activated.
                    Log.d(TAG, "Config params updated: ${task.result}")

                    // Converts the config Long to Int; values outside the Int range are truncated.
                    // Values below 1 become 1, because the adapter divides by this count.
                    remoteConfigNumberOfClick = remoteConfig.getLong("clicks_to_show_ad").toInt().coerceAtLeast(1)
                    // The flag and click count are stored before initializeRecyclerView below,
                    // which builds the adapter from them.
                    remoteConfigInterShow = remoteConfig.getBoolean("enable_interstitial_ads")
                    Log.d(TAG, "${remoteConfigNumberOfClick}")
                } else {
                    Log.d(TAG, "Failed to fetch Remote Config values, using defaults")
                    // Same reads as the success branch; the clamp to at least 1 applies here as
                    // well.
                    remoteConfigNumberOfClick = remoteConfig.getLong("clicks_to_show_ad").toInt().coerceAtLeast(1)
                    remoteConfigInterShow = remoteConfig.getBoolean("enable_interstitial_ads")
                }
                // Builds a new adapter that replaces the earlier one and rebinds the four category
                // tabs to it.
                initializeRecyclerView()
            }
        // Loaded from the event_logs preferences into a field.
        this.hasPopupShown = sharedPreferences.getBoolean("popup_shown", false)
        // The flag is written after the first logging, so every later launch logs the regular
        // event instead.
        if (!sharedPreferences.getBoolean("homeScreenFirstTimeEvent", false)) {
            printEvent("homeScreenFirstTimeEvent")
            sharedPreferences.edit().putBoolean("homeScreenFirstTimeEvent", true).apply()
            Log.d(TAG, "firstTimeEvent")
        } else {
            Log.d(TAG, "RegulerTimeEvent")
            printEvent("homeScreenRegulerEvent")
        }
        // Enabled from the start, so system back never finishes this activity directly: the first
        // back press shows the rating dialog and later ones open ExitActivity.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Reassigns the shared field to the app_preferences file. From then on visit_count
                // and the drawer-event flag are read from and written to that file instead of
                // event_logs.
                sharedPreferences = getSharedPreferences("app_preferences", MODE_PRIVATE)
                // is_first_visit defaults to true and is set to false right after the rating
                // dialog, so the dialog appears on the first back press only.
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
        // When both permissions are already held, the visit check runs at once. Otherwise
        // PermissionManager supplies the permission array and the launcher result calls
        // proceedWithPermissions.
        if (permissionManager.hasLocationPermission() && permissionManager.hasNotificationPermission()) {
            proceedWithPermissions()
        } else {
            permissionManager.requestPermissions { permissions ->
                permissionLauncher.launch(permissions)
            }
        }
        // Tied to this lifecycle owner, so the callback is only active while the activity is
        // started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        Log.d(TAG, "OnBackPressedDispatcher callback added")
        // Order matters: setupUIComponents binds the TextViews that the clock loop and the adapter
        // constructor read next.
        setupUIComponents()
        startUpdatingTime() // Start dynamic time updates
        initializeRecyclerView()
        // Observers are added after the adapter exists, so updateRecyclerViewData finds it.
        observeViewModelData()
        // The listener is set before checkLocationPermission can start updates, so the first fix
        // is not missed.
        setupLocationManager()
        checkLocationPermission()


        // The home native ad is hidden only when the purchase flag and the subscription flag are
        // both set.
        if (isAppPurchased && appSubscribed) {
            binding.nativeAddMainActivity.visibility = View.GONE
        } else {
            Log.d(TAGRESUME, "onCreate: INSIDE ADD LOADING")
            showNativeAdd()
        }
        // The premium icon depends on the purchase flag alone, read through a new
        // MySharedPreference instance.
        binding.premiumIconmainact.visibility = if (!MySharedPreference(this).isAppPurchased()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.premiumIconmainact.setOnClickListener {
            val intent = Intent(this@MainActivity, PremiumActivity::class.java)
            startActivity(intent)
        }
        // Must be initialised before registerSensors and before onPause or onStop unregister the
        // listener.
        sensorManager = applicationContext.getSystemService(SENSOR_SERVICE) as SensorManager

        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Registers whichever of the two sensors exist, even though the compass panel may be
        // hidden.
        registerSensors()

        // Without an accelerometer the Kaaba marker is hidden and the user is told by a toast.
        if (accelerometer == null) {
            binding.incldeCompass.ivKaaba.visibility = View.GONE
            Toast.makeText(
                this,
                "Accelerometer sensor is not available on this device.",
                Toast.LENGTH_LONG
            )
                .show()
        }
        // The magnetometer gets the same handling as the accelerometer.
        if (magneticField == null) {
            binding.incldeCompass.ivKaaba.visibility = View.GONE
            Toast.makeText(
                this,
                "Magnetic field sensor is not available on this device.",
                Toast.LENGTH_LONG
            )
                .show()
        }
        // VibratorManager exists from Android 12, and older versions use the deprecated
        // VIBRATOR_SERVICE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        }

        // The order matches layoutPairs, so theme i lights highlighter i.
        val allLayoutViews = listOf(
            binding.incldeCompass.highlighter1,
            binding.incldeCompass.highlighter2,
            binding.incldeCompass.highlighter3,
            binding.incldeCompass.highlighter4,
            binding.incldeCompass.highlighter5,
            binding.incldeCompass.highlighter6,
            binding.incldeCompass.highlighter7,
        )

        // The seven theme drawables in the same order that handleCompassStep uses for its non-ad
        // steps.
        val layoutPairs = listOf(
            binding.incldeCompass.theme1Layout to R.drawable.layout02,
            binding.incldeCompass.theme2Layout to R.drawable.layout01,
            binding.incldeCompass.theme3Layout to R.drawable.layout03,
            binding.incldeCompass.theme4Layout to R.drawable.layout004,
            binding.incldeCompass.theme5Layout to R.drawable.layout05,
            binding.incldeCompass.theme6Layout to R.drawable.layout06,
            binding.incldeCompass.theme7Layout to R.drawable.layout07
        )

        // Each listener captures its own index and drawable from this iteration.
        for ((index, pair) in layoutPairs.withIndex()) {
            val (layout, imageRes) = pair
            if (isBlocked) {

                layout.setOnClickListener {
                    // A tap always brings the compass back into view, even if a compass native ad
                    // was showing.
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE


                    // The count is shared by all themes. Example: tapping theme 2 and then theme 5
                    // gives 2, which is even, so an interstitial is attempted.
                    globalClickCount++


                    animateBackgroundChange(binding.incldeCompass.ivCompass, imageRes)


                    allLayoutViews.forEachIndexed { i, highlighter ->
                        highlighter.visibility = if (i == index) View.VISIBLE else View.GONE
                    }


                    // An interstitial is tried on every second theme tap (counts 2, 4, 6…), only
                    // if no ad is flagged as showing and compass interstitials are enabled.
                    if (globalClickCount % 2 == 0 && !isAdShowing && showInterInCompassOrNot) {
                        // The flag is set before the request so that a quick second tap cannot
                        // start another one.
                        isAdShowing = true

                        binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                        binding.incldeCompass.nativeADDQibla.visibility = View.GONE

                        binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                        // The completion lambda clears the guard once the InterstitialAds flow
                        // calls it back.
                        InterstitialAds(this).loadAndShow(
                            adMobInter1stClickId,
                            "Loading",
                            NetworkUtils.isInternetAvailable(this),
                            true,
                            MySharedPreference(this).isAppPurchased(),
                            {
                                isAdShowing = false
                            }
                        )


                        // 100 ms after the request, if onPause has already run, the guard is
                        // cleared so a later even tap can try again.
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
                // compassStep runs 1..7 when purchased and 1..10 otherwise, and starts at 1, so the
                // first tap gives 2. From 7 it wraps to 1 for a purchaser ((7 % 7) + 1), and from
                // 10 to 1 otherwise. isAppPurchased is read once in onCreate, so the range does
                // not change while the activity lives.
                compassStep = (compassStep % 7) + 1
                handleCompassStep(compassStep)

            } else {
                compassStep = (compassStep % 10) + 1
                handleCompassStep(compassStep)

            }


        }

        binding.incldeCompass.previousCompass.setOnClickListener {

            if (isAppPurchased) {

                // Going back from step 1 wraps to the top of the range: 7 for purchasers, 10
                // otherwise.
                compassStep = if (compassStep == 1) 7 else compassStep - 1
                handleCompassStep(compassStep)

            } else {
                compassStep = if (compassStep == 1) 10 else compassStep - 1
                handleCompassStep(compassStep)

            }

        }
        // The Qibla tab and its label both switch to the compass panel, which also registers the
        // sensors.
        binding.qiblaLayout.setOnClickListener {
            changeLayoutToCompass()

        }
        binding.qiblaTextMain.setOnClickListener {
            changeLayoutToCompass()

        }

    }

    // Opens the premium screen on the second visit of a non-purchasing user
    private fun checkVisitCountAndLaunchPremium(context: Context, isPurchased: Boolean) {
        if (!isPurchased) {
            // The counter lives in whichever file sharedPreferences points to at the time. Trace:
            // the first call reads 0 and writes 1; the second reads 1, opens PremiumActivity and
            // writes 2; later calls only increment.
            val visitCount = sharedPreferences.getInt("visit_count", 0)
            if (visitCount == 1) {
                context.startActivity(Intent(context, PremiumActivity::class.java))
            }

            // Increment visit count
            sharedPreferences.edit().putInt("visit_count", visitCount + 1).apply()
        }
    }

    /**
     * Reached both on the already-granted path and after any permission request result. Its only
     * work is the visit-count check.
     */
    private fun proceedWithPermissions() {
        // Logic to proceed when all permissions are granted
        Log.d(TAG, "All permissions granted, proceeding...")
        // Purchasers never increment the visit counter.
        val purchased = db.isAppPurchased()
        checkVisitCountAndLaunchPremium(this, purchased)

    }

    /**
     * Starts the same settings check as checkLocationPermission, so location updates can start
     * from either route.
     */
    private fun onLocationPermissionGranted() {
        // Logic to run when location permission is granted
        checkIfLocationIsEnabled()
        Log.d("MainActivity", "Proceeding with location-related tasks")
    }

    /**
     * Only logs. The explanation dialog belongs to the single-permission launcher.
     */
    private fun onLocationPermissionDenied() {
        Log.d("MainActivity", "Location permission denied, showing fallback")
    }

    private fun onNotificationPermissionGranted() {
        Log.d("MainActivity", "Notification permission granted, proceeding with notifications")
    }
    /**
     * On connection the flag is stored before the product and subscription queries, because
     * getSubscriptions checks it first.
     */
    private fun initBilling() {
        mBillingServices.initializeBilling(object : BillingStateListener {
            override fun onConnected(billingServiceIsSetupSuccessfully: Boolean, billingResult: BillingResult) {
                isBillingConnected = billingServiceIsSetupSuccessfully
                getOneTimeProducts()
                getSubscriptions()
            }

            // After a disconnect the flag turns false, and later getSubscriptions calls do
            // nothing.
            override fun onDisconnected(billingServiceIsSetupSuccessfully: Boolean, resultCode: Int) {
                isBillingConnected = billingServiceIsSetupSuccessfully
            }
        })
    }

    /**
     * Retrieved details are only logged, and a retrieval failure is ignored.
     */
    fun getSubscriptions() {
        if (isBillingConnected) {
            mBillingServices.getSubscriptionDetails(listOfSubscription, object : BillingProductDetailsListener {
                override fun onProductDetailsRetrieved(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
                 Log.d(TAG, "getSubscriptions: $productDetailsList")
                }

                override fun onProductDetailsRetrievalFailed(responseCode: Int, errorMessage: String) {
                }
            })
        }
    }
    /**
     * The loop lives in lifecycleScope, so it stops when the activity is destroyed. The text is
     * rewritten every second but only shows minutes.
     */
    private fun startUpdatingTime() {
        lifecycleScope.launch(Dispatchers.Main) {
            while (isActive) {
                displayCurrentTime()
                delay(1000) // Update every second
            }
        }
    }

    // Function to show the rating dialog
    internal fun showRatingDialog(context: Context) {
        // Inflate the custom dialog layout
        val dialogView = layoutInflater.inflate(R.layout.rating_dialog, null)

        // All seven views come from the rating_dialog layout; each ID must exist there, since
        // findViewById returns null otherwise.
        val ratingBar = dialogView.findViewById<RatingBar>(R.id.ratingBar)
        val rateNowButton = dialogView.findViewById<Button>(R.id.rateNowButton)
        val cancelButton = dialogView.findViewById<Button>(R.id.latterButton)
        val closeBtn = dialogView.findViewById<ImageView>(R.id.closeButton)
        val imageView = dialogView.findViewById<ImageView>(R.id.imageViewRating)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressbarFinal)
        val expressionTxt = dialogView.findViewById<TextView>(R.id.expressionTv)

        // Cancelable, so back or an outside tap closes the dialog without rating.
        val dialogBuilder = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)

        val alertDialog = dialogBuilder.create()

        // Clears the window background so only the custom layout's own background shows.
        alertDialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // GIF URL and expression text shown for a rating
        data class RatingData(val gifUrl: String, val expression: String)

       // Map of ratings to GIF URLs and expressions
        val ratingGifMap = mapOf(
            1 to RatingData(
                BuildConfig.MEDIA_BASE_URL + "rating/1.gif",
                "I felt bad"
            ),
            2 to RatingData(
                BuildConfig.MEDIA_BASE_URL + "rating/2.gif",
                "I felt average"
            ),
            3 to RatingData(
                BuildConfig.MEDIA_BASE_URL + "rating/3.gif",
                "I felt good"
            ),
            4 to RatingData(
                BuildConfig.MEDIA_BASE_URL + "rating/4.gif",
                "I felt happy"
            ),
            5 to RatingData(
                BuildConfig.MEDIA_BASE_URL + "rating/5.gif",
                "I felt awesome"
            )
        )
        // Keep the rating bar value to 5 by default
        ratingBar.rating = 5f
        // Key 5 is in the map literal, so this lookup returns a value and matches the default five
        // stars.
        val initialRatingData = ratingGifMap[5]!!
        updateGif(initialRatingData.gifUrl, imageView, progressBar)
        expressionTxt.text = initialRatingData.expression
        // Handling the star rating event
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            val ratingData = ratingGifMap[rating.toInt()] ?: ratingGifMap[1]!!
            updateGif(ratingData.gifUrl, imageView, progressBar)
            expressionTxt.text = ratingData.expression
        }

        // Handle "Rate Now" button click
        rateNowButton.setOnClickListener {
            // Above 3 (for example 3.5, 4 or 5) opens the store listing. 3 or below opens an email
            // chooser prefilled with a subject and body.
            val ratingValue = ratingBar.rating
            try {
                if (ratingValue > 3) {
                    requestInAppReview(context)
                } else {
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:feedback@support.example")
                        putExtra(Intent.EXTRA_SUBJECT, "Feedback on the App")
                        putExtra(Intent.EXTRA_TEXT, "Please share your feedback:")
                    }
                    // The catches turn a missing handler or any other error into a toast. The
                    // finally block closes the dialog in every case.
                    context.startActivity(Intent.createChooser(emailIntent, "Send Email"))
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No email client is installed on this device.", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(context, "An error occurred. Please try again later.", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            } finally {
                alertDialog.dismiss()
            }
        }




        // Handle "Cancel" button click
        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        closeBtn.setOnClickListener {
            alertDialog.dismiss()
        }

        // Show the dialog
        alertDialog.show()
    }

    /**
     * The spinner stays visible until Glide reports success or failure. Both listener methods
     * return false, so Glide still applies the result or its error handling to the ImageView.
     */
    private fun updateGif(
        gifUrl: String,
        imageView: ImageView,
        progressBar: ProgressBar
    ) {
        // Show progress bar before loading GIF
        progressBar.visibility = View.VISIBLE

        // Load new GIF with Glide
        Glide.with(imageView.context)
            .load(gifUrl)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE // Hide progress bar on failure
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE // Hide progress bar on success
                    return false
                }
            })
            .into(imageView)
    }

    // Opens the app's Play Store page
    private fun requestInAppReview(context: Context) {
        val packageName = context.packageName
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Fallback to the Play Store URL if Google Play is not installed
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }

    /**
     * Stops the singleton's updates and drops its listener, so no fix arrives for this destroyed
     * activity. Then the pending 30-second post is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        isAdShowing = false
        LocationManagerSingleton.stopLocationUpdates()
        LocationManagerSingleton.removeLocationUpdateListener()
        handler.removeCallbacksAndMessages(null)
    }
    /**
     * Re-registers sensors only when the compass panel is visible. Retries the home native ad only
     * if the last load failed, and refreshes the clock at once instead of waiting for the next
     * tick.
     */
    override fun onResume() {
        super.onResume()

        Log.d(TAGRESUME,"onResume")
        Log.d(TAGRESUME,loadMainNativeAgain.toString())
        isActivityActive = true
        if (binding.compassLayoutDashboarsd.visibility == View.VISIBLE) {
            registerSensors()
        }
        val purchased = db.isAppPurchased()
        val subscription_status = db.isAppSubscribed()
        if (purchased && subscription_status) {
            binding.nativeAddMainActivity.visibility = View.GONE
        } else {
            if (loadMainNativeAgain) {
                Log.d(TAGRESUME,"onResume: INSIDE ADD LOADING")
                showNativeAdd()
            }
        }
        displayCurrentTime()

       // Copied to locals so the null check smart-casts. With a known location, prayer data is
       // refetched for the current Date, which picks up a new day after resuming.
       val lat =  currentLatitude
       val lng=  currentLongitude
        if(lat!=null&&lng!=null)
        {
            viewModel.fetchPrayerData(lat,lng,db.isAppPurchased(),prayerTimeCalculationMethod,asrTimeMethod,Date( ), calendarMethod,adjustment)

        }

    }
    /**
     * Listeners are dropped while paused so sensor events stop updating hidden views.
     */
    override fun onPause() {
        super.onPause()

        isActivityActive = false
        sensorManager.unregisterListener(this)
    }


    override fun onStop() {
        super.onStop()
        // Stop sensor updates while the activity is stopped
        unregisterSensors()
    }



    /**
     * A failure sets loadMainNativeAgain, so the next onResume tries again. A successful load
     * clears it.
     */
    private fun showNativeAdd() {
        AdmobNativeAds.loadNativeAds(
            this,
            binding.nativeAddMainActivity,
            adMobNativeid,
            1,
            MySharedPreference(this).isAppPurchased(),
            nativeType = NativeType.BANNER,
            isNetworkAvailable = NetworkUtils.isInternetAvailable(this),
            object : NativeCallBack {
                override fun onAdFailedToLoad(adError: AdError) {
                    Log.e("MainActivityNativeAddImplementation", "Ad failed to load: ${adError.message}")
                    loadMainNativeAgain = true
                }

                override fun onAdLoaded() {
                    Log.d("MainActivityNativeAddImplementation", "Ad successfully loaded")
                    loadMainNativeAgain = false
                }

                override fun onAdImpression() {
                    Log.d("MainActivityNativeAddImplementation", "Ad impression added")
                }

                override fun onPreloaded() {
                    Log.d("MainActivityNativeAddImplementation", "Ad preloaded")
                }

                override fun onAdClicked() {
                    Log.d("MainActivityNativeAddImplementation", "Ad clicked")
                }
            }
        )
    }


    /**
     * The drawer button logs a first-time event once, tracked by a flag in the current
     * sharedPreferences file, and logs the regular event afterwards. Either way it then opens
     * SettingsActivity.
     */
    private fun setupUIComponents() {
        binding.boxicon3.setOnClickListener {view->
            // Check if it's the first time
            val isFirstTime = sharedPreferences.getBoolean("drawerButtonFirstTimeEvent", false)
            if (!isFirstTime) {
                // First time event
                printEvent("drawerButtonFirstTimeEvent")
                sharedPreferences.edit().putBoolean("drawerButtonFirstTimeEvent", true).apply()
                Log.d(EVENT_TAG, "firstTimeEvent")
            } else {
                // Regular time event
                printEvent("drawerButtonRegulerEvent")
                Log.d(EVENT_TAG, "RegulerTimeEvent")
            }
            startActivity(Intent(this, SettingsActivity::class.java))
        }


        // These lateinit TextViews must be bound before startUpdatingTime and
        // initializeRecyclerView run.
        timeTxt = binding.timeText
        amTxt = binding.ampmText
        locationTxt = binding.locationText
        nextPrayerNameFinal = binding.nextPrayerName
    }

    /**
     * Builds 15 tiles (4 Quran, 4 Dua, 3 Halal, 4 Prayer). The first constructor argument of each
     * tile is the category that the tab listeners pass to updateCategory, so these strings must
     * match those calls.
     */
    private fun initializeRecyclerView() {
        val itemList = mutableListOf<DashboardItem>().apply {
            add(DashboardItem("Quran", R.drawable.audioqurandashboard, getString(R.string.audioQuran)))
            add(DashboardItem("Quran", R.drawable.byparahpngnewframe, getString(R.string.juzIndex)))
            add(DashboardItem("Quran", R.drawable.bysurahpngnewframe, getString(R.string.surahIndex)))
            add(DashboardItem("Quran", R.drawable.quraninfodashboard, getString(R.string.quranInfo)))

            add(DashboardItem("Dua", R.drawable.duasvgfinalll, getString(R.string.catagories)))
            add(DashboardItem("Dua", R.drawable.azkaardashboard, getString(R.string.azkaar)))
            add(
                DashboardItem(
                    "Dua",
                    R.drawable.tasbeehcounterdashboard,
                    getString(R.string.tasbeeh_counter)
                )
            )
            add(
                DashboardItem(
                    "Dua",
                    R.drawable.namesofallahdashboard,
                    getString(R.string._99_names_of_allah)
                )
            )

            add(
                DashboardItem(
                    "Halal",
                    R.drawable.hilalfinderdashboard,
                    getString(R.string.halal_product_finder)
                )
            )
            add(
                DashboardItem(
                    "Halal",
                    R.drawable.caloriecounterdashbard,
                    getString(R.string.calorie_counter)
                )
            )
            add(
                DashboardItem(
                    "Halal",
                    R.drawable.islamicquizdashboard,
                    getString(R.string.islamic_quiz)
                )
            )

            add(
                DashboardItem(
                    "Prayer",
                    R.drawable.ramzanplannerdashboard,
                    getString(R.string.ramzan_planner)
                )
            )
            add(
                DashboardItem(
                    "Prayer",
                    R.drawable.islamiccalenderdashboard,
                    getString(R.string.islamic_calender)
                )
            )
            add(
                DashboardItem(
                    "Prayer",
                    R.drawable.prayertimingdashboard,
                    getString(R.string.prayer_timings)
                )
            )
            add(
                DashboardItem(
                    "Prayer",
                    R.drawable.islamicquizdashboard,
                    getString(R.string.configuration)
                )
            )
        }

        // The adapter receives snapshots of location, date, current prayer and city text; later
        // changes reach it only through updateRecyclerViewData. Each call of this method replaces
        // the adapter.
        recyclerView = binding.mainActivityRecyclerView
        val adapter = MainActivityRecyclerViewAdapter(
            this, this, itemList,
            currentLatitude, currentLongitude, hijriDateString, currentPrayer,
            locationTxt.text.toString(), adMobInter3rdClickId, remoteConfigNumberOfClick,
            remoteConfigInterShow, adMobInter1stClickId
        )
        recyclerView.adapter = adapter
        // Two columns per row.
        recyclerView.layoutManager = GridLayoutManager(this, 2)

        // Each tab filters the tiles and restyles the tab bar; the restyling also stops compass
        // sensors.
        binding.quranLayout.setOnClickListener {
            adapter.updateCategory("Quran")
            changeLayoutToQuran()
        }

        binding.duaLayout.setOnClickListener {
            adapter.updateCategory("Dua")
            changeLayoutToDua()
        }
        binding.halalLayout.setOnClickListener {
            adapter.updateCategory("Halal")
            changeLayoutToHalal()
        }
        binding.prayerLayout.setOnClickListener {
            adapter.updateCategory("Prayer")
            changeLayoutToPrayer()
        }
    }

    private fun observeViewModelData() {
        // A null date keeps the previous string, and the date view and the adapter are refreshed
        // either way.
        viewModel.hijriDate.observe(this) { hijriDate ->
            hijriDate?.let {
                hijriDateString = "${it.day} ${it.month.en} ${it.year}"
            }
            binding.dateText.text = hijriDateString
            updateRecyclerViewData()
        }

        // Keyed by prayer name, so a duplicate name keeps its last entry. associateBy keeps list
        // order, which determineNextPrayer's fallback depends on.
        viewModel.prayerTimes.observe(this) { prayerTimes ->
            val prayerTimesMap = prayerTimes?.associateBy { it.name }
            prayerTimesMap?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    updatePrayerTimesUI(it)
                }
            }
            // Runs even for a null list, so the adapter still gets the latest location and city
            // text.
            updateRecyclerViewData()
        }
    }

    /**
     * Every fix updates both coordinate pairs, starts a city lookup and a prayer fetch, then
     * pushes data to the adapter. The adapter still gets the previous currentPrayer until the
     * prayer observer runs.
     */
    private fun setupLocationManager() {
        LocationManagerSingleton.setLocationUpdateListener { location ->
            currentLatitude = location.latitude
            currentLongitude = location.longitude
            userLat = location.latitude
            userLon = location.longitude
            // The coordinates were assigned just above, so the non-null assertions hold.
            updateCityName(currentLatitude!!, currentLongitude!!)

            viewModel.fetchPrayerData(
                currentLatitude!!,
                currentLongitude!!,
                db.isAppPurchased(),
                prayerTimeCalculationMethod,
                asrTimeMethod,
                Date(),
                calendarMethod,
                adjustment
            )
            updateRecyclerViewData()
        }
    }

    /**
     * The 12-hour format is used for display. Example: 14:05 shows "02:05" with "PM" on both the
     * home and compass clocks.
     */
    private fun displayCurrentTime() {
        val currentTime = Calendar.getInstance().time
        val timeFormat = SimpleDateFormat("hh:mm", Locale.getDefault())
        val amPmFormat = SimpleDateFormat("a", Locale.getDefault())
        timeTxt.text = timeFormat.format(currentTime)
        binding.incldeCompass.timeTxt.text = timeFormat.format(currentTime)
        amTxt.text = amPmFormat.format(currentTime).uppercase(Locale.getDefault())
        binding.incldeCompass.PMTxt.text = amPmFormat.format(currentTime).uppercase(Locale.getDefault())
    }

    /**
     * Goes straight to the settings check when fine location is already granted, and otherwise
     * asks through locationPermissionLauncher.
     */
    private fun checkLocationPermission() {
        Log.d(TAG, "Checking location permission.")
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG, "Location permission already granted.")
            checkIfLocationIsEnabled()
        } else {
            Log.d(TAG, "Requesting location permission.")
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Asks Play services whether settings meet a high-accuracy request with a 1000 ms interval.
     * setAlwaysShow keeps the resolution dialog free of a "never" choice.
     */
    private fun checkIfLocationIsEnabled() {
        Log.d(TAG, "Checking if location is enabled.")
        val locationRequest = LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            1000
        ).build()

        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()

        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(settingsRequest)

        // Settings are already fine, so location updates start immediately.
        task.addOnSuccessListener {
            Log.d(TAG, "Location is enabled.")
            initializeLocationManager()
        }

        task.addOnFailureListener { exception ->
            Log.d(TAG, "Location is not enabled.")
            // A resolvable failure opens the system dialog through locationSettingsLauncher, whose
            // callback continues the flow. Any other failure ends with a toast.
            if (exception is ResolvableApiException) {
                try {
                    Log.d(TAG, "Prompting user to enable location settings.")
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    locationSettingsLauncher.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    Log.e(TAG, "Error showing location settings dialog", sendEx)
                }
            } else {
                Log.e(TAG, "Location settings cannot be resolved: ${exception.message}")
                Toast.makeText(this, "Location settings cannot be resolved.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * The lookup runs in lifecycleScope on the main thread, with the geocoder moved to IO. A null
     * locality shows "Unknown Location".
     */
    private fun updateCityName(latitude: Double, longitude: Double) {

        lifecycleScope.launch {
            try {

                // Update the UI with the city name asynchronously
                locationTxt.text =
                    getCityNameFromCoordinates(latitude, longitude) ?: "Unknown Location"

            } catch (e: Exception) {
                // Handle errors and notify the user
                locationTxt.text = getString(R.string.location_not_found)
            }
        }
    }

    /**
     * Asks for at most one address and returns its locality. Any exception, for example a geocoder
     * I/O error, becomes null instead of propagating.
     */
    private suspend fun getCityNameFromCoordinates(
        latitude: Double,
        longitude: Double
    ): String? {
        return withContext(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(this@MainActivity, Locale.getDefault())
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                addresses?.getOrNull(0)?.locality
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Works on zero-padded 24-hour "HH:mm" strings, where text order equals time order ("09:05" <
     * "13:30"). The countdown is set only here, so it changes when new prayer data arrives, not on
     * the clock tick.
     */
    fun updatePrayerTimesUI(prayerTimes: Map<String, PrayerTime>) {
        // Get the current time in "HH:mm" format
        val currentTimeString = SimpleDateFormat("HH:mm", Locale.getDefault())
            .format(Calendar.getInstance().time)

        // Update the current prayer
        currentPrayer = determineCurrentPrayer(prayerTimes, currentTimeString)

        // Find the next prayer
        val nextPrayer = determineNextPrayer(prayerTimes, currentTimeString)
        Log.d("updatePrayerTimesUI", currentPrayer?.name?.trim().toString())
        // Update the current prayer name view
        binding.prayerNameText.text = currentPrayer?.name?.trim()
            ?: getString(R.string.no_current_prayer)

        binding.incldeCompass.prayerNameTextQibla.text = currentPrayer?.name?.trim()
            ?: getString(R.string.no_current_prayer)

        // Update the next prayer name view
        nextPrayerNameFinal.text = nextPrayer?.name?.trim()
            ?: getString(R.string.no_upcoming_prayer)

        // With no next prayer, or no start time, the NA string is shown.
        this.binding.countdownText.text =
            nextPrayer?.startTime?.let { formatTimeRemaining(it) } ?: getString(R.string.NA)



    }

    /**
     * Returns hours and minutes until the given time, wrapping past midnight. Example: now 22:30
     * (1350 min), next 05:10 (310 min): 310 − 1350 = −1040, plus 1440 gives 400, shown as "06:40".
     */
    private fun formatTimeRemaining(nextPrayerTime: String?): String {

        // Expects "H:mm". A string without a colon or digits throws, and the catch below handles
        // it.
        fun timeToMinutes(time: String): Int {
            val parts = time.split(":")
            return (parts[0].toInt() * 60) + parts[1].toInt()
        }

        if (nextPrayerTime == null)
            return getString(R.string.no_upcoming_prayer)

        try {
            val currentTimeString = SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(Calendar.getInstance().time)

            val currentTimeInMinutes = timeToMinutes(currentTimeString)
            val nextPrayerTimeInMinutes = timeToMinutes(nextPrayerTime)

            var totalMinutes = nextPrayerTimeInMinutes - currentTimeInMinutes
            if (totalMinutes < 0) totalMinutes += 1440 // Handle wrap-around

            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            return String.format("%02d:%02d", hours, minutes)
        } catch (e: Exception) {
            Log.e("MainActivity", "Error formatting time remaining", e)
            return "kjkjk"
        }
    }

    /**
     * Sorts by the start-time text and returns the first prayer whose range contains now. Example:
     * Maghrib 18:30–19:45 at 19:00 matches. Between the end of one range and the start of the
     * next, nothing matches and null is returned.
     */
    private fun determineCurrentPrayer(
        prayerTimes: Map<String, PrayerTime>,
        currentTimeString: String
    ): PrayerTime? {

        val prayerList = prayerTimes.values.sortedBy { it.startTime }

        return prayerList.find { prayer ->
            val currentIndex = prayerList.indexOf(prayer)
            val nextPrayerStartTime = prayerList.getOrNull(currentIndex + 1)?.startTime
            val prayerStartTime = prayer.startTime
            val prayerEndTime = prayer.endTime

            // Check if the current time falls within the prayer's time range; a range that ends
            // past midnight (Isha until "00:12") wraps around
            if (prayerEndTime < prayerStartTime) currentTimeString >= prayerStartTime || currentTimeString < prayerEndTime
            else currentTimeString >= prayerStartTime && currentTimeString < prayerEndTime
        }


    }

    /**
     * Picks the earliest prayer starting strictly after now. Example: at 13:00 with Dhuhr at 12:30
     * and Asr at 15:45, Asr is chosen.
     */
    private fun determineNextPrayer(
        prayerTimes: Map<String, PrayerTime>,
        currentTimeString: String
    ): PrayerTime? {

        val prayerList = prayerTimes.values.sortedBy { it.startTime }

        // A prayer starting exactly now is not "next", because the comparison is strict.
        val nextPrayer = prayerList.firstOrNull { prayer ->
            currentTimeString < prayer.startTime
        }

        // No prayer left today: fall back to the first entry of the map
        return nextPrayer ?: prayerTimes.values.firstOrNull()
    }


    /**
     * The safe cast yields null before an adapter is set, and then nothing is pushed.
     */
    private fun updateRecyclerViewData() {
        val adapter = recyclerView.adapter as? MainActivityRecyclerViewAdapter
        adapter?.updateData(
            currentLatitude,
            currentLongitude,
            hijriDateString,
            currentPrayer,
            locationTxt.text.toString()
        )
    }


    /**
     * Safe to call when no dialog is set; the reference is cleared so a dismissed dialog is not
     * kept.
     */
    private fun dismissLocationPromptDialog() {
        locationPromptDialog?.dismiss()
        locationPromptDialog = null
    }

    /**
     * shouldShowRequestPermissionRationale is true after an ordinary denial, so the system prompt
     * can be shown again. When it is false, for example after a permanent denial, only the app
     * settings screen can grant the permission.
     */
    private fun showPermissionDeniedDialog() {
        Log.d(TAG, "Showing permission denied dialog.")
        AlertDialog.Builder(this)
            .setMessage("Location permission is required to use Qibla Compass and Fetch Prayer Times. Please enable it.")
            .setPositiveButton("Turn On") { dialog, _ ->
                Log.d(TAG, "User clicked 'Turn On' in permission denied dialog.")
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    Log.d(TAG, "Showing permission rationale dialog.")
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    Log.d(TAG, "Redirecting user to settings as permission is permanently denied.")
                    showSettingsRedirectDialog()
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                Log.d(TAG, "User clicked 'Cancel' in permission denied dialog.")
            }
            .show()
    }

    /**
     * Opens the app's details page in system settings. A device without that screen gets a toast
     * instead.
     */
    private fun showSettingsRedirectDialog() {
        Log.d(TAG, "Showing settings redirect dialog.")
        AlertDialog.Builder(this)
            .setMessage("You have denied location permission permanently. Please enable it in app settings.")
            .setPositiveButton("Go to Settings") { dialog, _ ->
                Log.d(TAG, "User clicked 'Go to Settings' in settings redirect dialog.")
                try {
                    val intent =
                        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e(TAG, "Unable to open settings.", e)
                    Toast.makeText(
                        this,
                        "Unable to open settings. Please enable permissions manually from your device settings.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                Log.d(TAG, "User clicked 'Cancel' in settings redirect dialog.")
            }
            .show()
    }

    /**
     * Starts the singleton's updates, then uses any location it already holds so the city and
     * prayer times appear without waiting for the next fix.
     */
    private fun initializeLocationManager() {
        Log.d(TAG, "Initializing location manager.")
        LocationManagerSingleton.initialize(this@MainActivity)
        LocationManagerSingleton.requestLocationUpdates(this@MainActivity)

        val currentLocation = LocationManagerSingleton.getLocation()
        if (currentLocation != null) {

            updateCityName(currentLocation.latitude, currentLocation.longitude)

            viewModel.fetchPrayerData(
                currentLocation.latitude,
                currentLocation.longitude,
                db.isAppPurchased(),
                prayerTimeCalculationMethod,
                asrTimeMethod,
                Date(),
                calendarMethod,
                adjustment
            )
        } else {
            // No location yet: show that it is still being fetched
            Log.d(TAG, "Fetching location...")
            // Placeholder until the update listener from setupLocationManager delivers a fix.
            locationTxt.text = getString(R.string.fetchingLocation)

        }
    }

    // Sets the compass views, background drawable and highlighter for the given step;
    // when the native ad is enabled, steps 3, 6 and 9 show the ad instead of the compass.
    private fun handleCompassStep(step: Int) {
        // Index 0..6 matches the seven themes; setHighlighterVisibility lights the one for the
        // chosen step.
        val highlighters = arrayOf(
            binding.incldeCompass.highlighter1,
            binding.incldeCompass.highlighter2,
            binding.incldeCompass.highlighter3,
            binding.incldeCompass.highlighter4,
            binding.incldeCompass.highlighter5,
            binding.incldeCompass.highlighter6,
            binding.incldeCompass.highlighter7
        )

        // Ad branch, used only for non-purchasers with compass natives enabled. Steps 1, 2, 4, 5,
        // 7, 8 and 10 show the seven themes in order, and steps 3, 6 and 9 show the native ad.
        // Steps with no case leave the views as they are.
        if (showNativeInCompassOrNot && !isAppPurchased) {
            when (step) {
                1 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout02)
                    setHighlighterVisibility(highlighters, 0)
                }

                2 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout01)
                    setHighlighterVisibility(highlighters, 1)
                }

                // The ad replaces the compass dial and Kaaba marker and turns off all
                // highlighters. A fresh ad is requested each time one of these steps is reached.
                3, 6, 9 -> {
                    binding.incldeCompass.nativeADDQibla.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.GONE
                    binding.incldeCompass.ivKaaba.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.GONE
                    setHighlighterVisibility(highlighters, null)
                    loadAd()
                }

                4 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout03)
                    setHighlighterVisibility(highlighters, 2)
                }

                5 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout004)
                    setHighlighterVisibility(highlighters, 3)
                }

                7 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout05)
                    setHighlighterVisibility(highlighters, 4)
                }

                8 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout06)
                    setHighlighterVisibility(highlighters, 5)
                }

                10 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout07)
                    setHighlighterVisibility(highlighters, 6)
                }

            }
        } else {
            // Plain branch: steps 1 to 7 map directly to the seven themes and highlighters. Steps
            // with no case leave the views unchanged.
            when (step) {
                1 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout02)
                    setHighlighterVisibility(highlighters, 0)
                }

                2 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout01)
                    setHighlighterVisibility(highlighters, 1)
                }

                3 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout03)
                    setHighlighterVisibility(highlighters, 2)
                }

                4 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout004)
                    setHighlighterVisibility(highlighters, 3)
                }

                5 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout05)
                    setHighlighterVisibility(highlighters, 4)
                }

                6 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout06)
                    setHighlighterVisibility(highlighters, 5)
                }

                7 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout07)
                    setHighlighterVisibility(highlighters, 6)
                }

            }
        }

    }

    /**
     * Loads a large native into the compass ad container. Only the loaded event is logged.
     */
    private fun loadAd() {
        AdmobNativeAds.loadNativeAds(this,
            binding.incldeCompass.nativeADDQibla,
            adMobNativeid,
            1,
            MySharedPreference(this).isAppPurchased(),
            NativeType.LARGE,
            NetworkUtils.isInternetAvailable(this),object : NativeCallBack{

                override fun onAdLoaded() {
                    Log.d("MainActivity", "onNativeAdLoaded: loaded")
                }

            },
        )
    }

    /**
     * Exactly one highlighter is shown, or none when the index is null.
     */
    private fun setHighlighterVisibility(highlighters: Array<ImageView>, visibleIndex: Int?) {
        highlighters.forEachIndexed { index, view ->
            view.visibility = if (visibleIndex != null && index == visibleIndex) View.VISIBLE else View.GONE
        }
    }

    /**
     * Fades out over 200 ms, swaps the background while it is invisible, then fades back in over
     * 200 ms, so a theme change takes about 400 ms.
     */
    private fun animateBackgroundChange(targetView: ImageView, newDrawableRes: Int) {
        val fadeOut = ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0f).apply {
            duration = 200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    targetView.setBackgroundResource(newDrawableRes)
                    ObjectAnimator.ofFloat(targetView, "alpha", 0f, 1f).apply {
                        duration = 200
                        start()
                    }
                }
            })
        }
        fadeOut.start()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // A null event is ignored.
        if (event == null) return

        when (event.sensor.type) {
            // Each reading is cloned before filtering, so the filter never works on the event's
            // own array.
            Sensor.TYPE_ACCELEROMETER -> accelerometerReading = lowPassFilter(event.values.clone(), accelerometerReading)
            Sensor.TYPE_MAGNETIC_FIELD -> magnetometerReading = lowPassFilter(event.values.clone(), magnetometerReading)
        }

        // Needs both filtered vectors. When no rotation matrix can be built, this event changes
        // nothing on screen.
        val success = SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerReading, magnetometerReading)
        if (!success) return

        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        // Azimuth in radians (−π..π) becomes degrees in 0..360. Example: −90° gives (−90 + 360) %
        // 360 = 270.
        val currentAzimuth = ((Math.toDegrees(orientationAngles[0].toDouble()).toFloat()) + 360) % 360

        // TextView update
        binding.incldeCompass.tvDegree.text = getDirectionText(currentAzimuth)

        // Qibla rotation
        val qiblaDirection = calculateQiblaDirection()
        val smoothingFactor = 0.1f // Adjust for more/less smoothing
        // Moves 10% of the way toward the new heading per event. Example: last 100, current 110
        // gives 101.
        val newRotation = lastRotation * (1 - smoothingFactor) + currentAzimuth * smoothingFactor
        // Turns the dial so its reference follows the target bearing. When the smoothed heading
        // equals the bearing, the rotation is 0.
        binding.incldeCompass.ivCompass.rotation = -(newRotation - qiblaDirection)
        lastRotation = newRotation

        positionKaabaIcon(qiblaDirection, currentAzimuth)

        // Shortest angular distance. Example: heading 350 and bearing 10 give 340, reduced to 20,
        // which is outside the 5° window.
        val angleDiff = abs(currentAzimuth - qiblaDirection).let { if (it > 180) 360 - it else it }
        if (angleDiff <= tolerance) {
            // Vibrates once on entering the window; the latch stops repeats until the heading
            // leaves it.
            if (!hasVibrated) {
                vibratePhone()
                hasVibrated = true
            }

            // ✅ Change TextView color to yellow
            binding.incldeCompass.tvDegree.setTextColor(
                ContextCompat.getColor(this, R.color.textYellow)
            )

        } else {
            // Leaving the window re-arms the vibration for the next entry.
            hasVibrated = false

            // ❌ Reset color to black
            binding.incldeCompass.tvDegree.setTextColor(
                ContextCompat.getColor(this, R.color.black)
            )
        }
    }

    /**
     * A single 500 ms pulse at the device's default strength.
     */
    private fun vibratePhone() {
        Log.d("QiblaCompassMainDebuggingFinal", "Vibration triggered")
        val vibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator.vibrate(vibrationEffect)
    }

    /**
     * Places the Kaaba marker on a circle of half the dial's width, at the bearing relative to the
     * heading. Example: a relative angle of 90 gives translationX = radius and translationY = 0,
     * the right edge. Before layout the width is 0 and the marker stays centred.
     */
    private fun positionKaabaIcon(qiblaDirection: Float, currentAzimuth: Float) {
        val angle = (qiblaDirection - currentAzimuth + 360) % 360
        // Integer division, so an odd width loses half a pixel.
        val radius = binding.incldeCompass.ivCompass.width / 2
        val angleRad = Math.toRadians(angle.toDouble())
        binding.incldeCompass.ivKaaba.translationX = (radius * sin(angleRad)).toFloat()
        binding.incldeCompass.ivKaaba.translationY = (-radius * cos(angleRad)).toFloat()
    }

    /**
     * Eight 45° sectors centred on the compass points. The when branches are checked in order with
     * closed ranges, so a boundary such as 67.5 falls in the earlier sector (NE). Example: 200.0
     * gives "S 200.0°".
     */
    private fun getDirectionText(degree: Float): String {
        // Formatted with the default locale, so the decimal separator follows the device setting.
        val formattedDegree = String.format("%.1f", degree)
        val d = degree.toDouble()
        val direction = when {
            d >= 337.5 || d < 22.5 -> "N"
            d in 22.5..67.5 -> "NE"
            d in 67.5..112.5 -> "E"
            d in 112.5..157.5 -> "SE"
            d in 157.5..202.5 -> "S"
            d in 202.5..247.5 -> "SW"
            d in 247.5..292.5 -> "W"
            d in 292.5..337.5 -> "NW"
            else -> "? "
        }
        return "$direction $formattedDegree°"
    }

    /**
     * Initial great-circle bearing from the user to the target: atan2(sin Δλ, cos φ1·tan φ2 − sin
     * φ1·cos Δλ), normalised to 0..360. Example at the 0,0 default: y ≈ 0.640 and x ≈ 0.392 give
     * about 58.5°.
     */
    private fun calculateQiblaDirection(): Float {
        val kaabaLatRad = Math.toRadians(kaabaLat)
        val kaabaLonRad = Math.toRadians(kaabaLon)
        val userLatRad = Math.toRadians(userLat)
        val userLonRad = Math.toRadians(userLon)
        val deltaLon = kaabaLonRad - userLonRad
        val y = sin(deltaLon)
        val x = cos(userLatRad) * tan(kaabaLatRad) - sin(userLatRad) * cos(deltaLon)
        var direction = Math.toDegrees(atan2(y, x)).toFloat()
        return (direction + 360) % 360
    }

    /**
     * Exponential moving average written in place into output, with α = 0.1. Example from 0 toward
     * a steady 10: 1.0, then 1.9, then 2.71; reaching 90% of a step takes about 22 events.
     */
    private fun lowPassFilter(input: FloatArray, output: FloatArray): FloatArray {
        val smoothingFactor = 0.1f
        for (i in input.indices) {
            output[i] += smoothingFactor * (input[i] - output[i])
        }
        return output
    }

    /**
     * Shows the compass panel, greys out all four category tabs and starts the sensors, which the
     * category tabs stop again.
     */
    private fun changeLayoutToCompass() {
        binding.compassLayoutDashboarsd.visibility = View.VISIBLE
        binding.layoutMainActivity.visibility = View.GONE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.teal))
        binding.quranImageView.setBackgroundResource(R.drawable.quranlayoutunselected)
        binding.quranTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.duaImageView.setBackgroundResource(R.drawable.dualayoutunselected)
        binding.duaTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.halalImageView.setBackgroundResource(R.drawable.halallayoutunselected)
        binding.halalTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.prayerImageView.setBackgroundResource(R.drawable.prayerlayoutunselected)
        binding.prayerTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        registerSensors()
    }

    /**
     * Sensors stop first so no compass work runs while the panel is hidden; then the Quran tab is
     * highlighted and the heading set.
     */
    private fun changeLayoutToQuran() {
        unregisterSensors()
        binding.compassLayoutDashboarsd.visibility = View.GONE
        binding.layoutMainActivity.visibility = View.VISIBLE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.quranImageView.setBackgroundResource(R.drawable.quranlayoutselected)
        binding.quranTextView.setTextColor(ContextCompat.getColor(this, R.color.teal))
        binding.duaImageView.setBackgroundResource(R.drawable.dualayoutunselected)
        binding.duaTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.halalImageView.setBackgroundResource(R.drawable.halallayoutunselected)
        binding.halalTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.prayerImageView.setBackgroundResource(R.drawable.prayerlayoutunselected)
        binding.prayerTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.headingText.text = getString(R.string.quranModuleHeading)
    }

    /**
     * Same pattern as the Quran tab, with the Dua tab highlighted.
     */
    private fun changeLayoutToDua() {
        unregisterSensors()
        binding.compassLayoutDashboarsd.visibility = View.GONE
        binding.layoutMainActivity.visibility = View.VISIBLE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.quranImageView.setBackgroundResource(R.drawable.quranlayoutunselected)
        binding.quranTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.duaImageView.setBackgroundResource(R.drawable.dualayoutselected)
        binding.duaTextView.setTextColor(ContextCompat.getColor(this, R.color.teal))
        binding.halalImageView.setBackgroundResource(R.drawable.halallayoutunselected)
        binding.halalTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.prayerImageView.setBackgroundResource(R.drawable.prayerlayoutunselected)
        binding.prayerTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.headingText.text = getString(R.string.duasModuleHeading)
    }

    // Override onAccuracyChanged method
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Accuracy changes are not handled
    }

    /**
     * Same pattern, with the Halal tab highlighted.
     */
    private fun changeLayoutToHalal() {
        unregisterSensors()
        binding.compassLayoutDashboarsd.visibility = View.GONE
        binding.layoutMainActivity.visibility = View.VISIBLE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.black))

        binding.quranImageView.setBackgroundResource(R.drawable.quranlayoutunselected)
        binding.quranTextView.setTextColor(
            ContextCompat.getColor(
                this@MainActivity,
                R.color.black
            )
        )
        binding.duaImageView.setBackgroundResource(R.drawable.dualayoutunselected)
        binding.duaTextView.setTextColor(ContextCompat.getColor(this, R.color.black))

        binding.halalImageView.setBackgroundResource(R.drawable.halallayoutselected)
        binding.halalTextView.setTextColor(ContextCompat.getColor(this, R.color.teal))

        binding.prayerImageView.setBackgroundResource(R.drawable.prayerlayoutunselected)
        binding.prayerTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.headingText.text = getString(R.string.halalModuleHeaading)
    }

    /**
     * Same pattern, with the Prayer tab highlighted.
     */
    private fun changeLayoutToPrayer() {
        unregisterSensors()
        binding.compassLayoutDashboarsd.visibility = View.GONE
        binding.layoutMainActivity.visibility = View.VISIBLE
        binding.qiblaTextMain.setTextColor(ContextCompat.getColor(this, R.color.black))

        binding.quranImageView.setBackgroundResource(R.drawable.quranlayoutunselected)
        binding.quranTextView.setTextColor(
            ContextCompat.getColor(
                this@MainActivity,
                R.color.black
            )
        )
        binding.duaImageView.setBackgroundResource(R.drawable.dualayoutunselected)
        binding.duaTextView.setTextColor(ContextCompat.getColor(this, R.color.black))

        binding.halalImageView.setBackgroundResource(R.drawable.halallayoutunselected)
        binding.halalTextView.setTextColor(ContextCompat.getColor(this, R.color.black))

        binding.prayerImageView.setBackgroundResource(R.drawable.prayerlayoutselected)
        binding.prayerTextView.setTextColor(ContextCompat.getColor(this, R.color.teal))
        binding.headingText.text = getString(R.string.prayerModuleHeading)
    }

    // Function to register sensors
    private fun registerSensors() {
        // Register accelerometer sensor for compass
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.also { accelerometer ->
            sensorManager.registerListener(
                this,
                accelerometer,
                SensorManager.SENSOR_DELAY_UI
            )
        }

        // Register magnetic field sensor for compass
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.also { magneticField ->
            sensorManager.registerListener(
                this,
                magneticField,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }


    // Function to unregister sensors
    private fun unregisterSensors() {
        // Removes this listener from every sensor at once; calling it when nothing is registered
        // has no effect.
        sensorManager.unregisterListener(this)
    }

}
