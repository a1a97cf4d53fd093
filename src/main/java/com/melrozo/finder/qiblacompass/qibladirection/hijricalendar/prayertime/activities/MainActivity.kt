package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Vibrator
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.PermissionManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityMainBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTime
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.PrayerTimesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), SensorEventListener {
    private lateinit var timeTxt: TextView
    private lateinit var amTxt: TextView
    private lateinit var locationTxt: TextView
    private lateinit var hijriDateString: String // For Hijri/Gregorian date
    private final val adMobNativeid = "YOUR_ADMOB_NATIVE_AD_UNIT_ID"
    private final val adMobInter3rdClickId = "YOUR_ADMOB_INTERSTITIAL_3RD_CLICK_AD_UNIT_ID"
    private final val adMobInter1stClickId = "YOUR_ADMOB_INTERSTITIAL_1ST_CLICK_AD_UNIT_ID"

    private val viewModel: PrayerTimesViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private var index2 = 1
    private val TAG = "mainInfoDebiuggingInfoAKLSJDKLASJDL"
    private val TAGRESUME = "mainInfoDebiuggingInfoALRESUME"
    private val TAG2 = "mainInfoDebiuggingInfo"

    private lateinit var permissionManager: PermissionManager

    private var loadMainNativeAgain = false

    private val listOfSubscription by lazy { listOfSubscriptionInit() }

    private fun listOfSubscriptionInit(): List<String> {
        return listOf()
    }

    /**
     * Lazy so MySharedPreference receives the activity only on first use, after it has a base
     * context.
     */
    private val db by lazy { MySharedPreference(this) }


    private var remoteConfigNumberOfClick = 5
    private var remoteConfigInterShow = false

    private var userLat = 0.0
    private var userLon = 0.0
    private var calendarMethod = "MATHEMATICAL"
    private var adjustment = 0
    private var prayerTimeCalculationMethod = 0
    private var asrTimeMethod = 0

    private var currentPrayer: PrayerTime? = null
    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var nextPrayerNameFinal: TextView
    private lateinit var sensorManager: SensorManager
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var  vibrator : Vibrator
    private lateinit var handler : Handler
    private var hasPopupShown = false
    private var globalClickCount = 0

    private var isBillingConnected = false
    private var isAppPurchased = false

    /**
     * Each holds three axis values, the shape SensorManager uses for accelerometer and
     * magnetometer readings.
     */
    private var accelerometerReading = FloatArray(3)
    private var magnetometerReading = FloatArray(3)
    /**
     * Nine values make the 3x3 rotation matrix; orientationAngles then holds azimuth, pitch and
     * roll.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)
    private var lastRotation = 0f
    private var hasVibrated = false

    /**
     * Kaaba position in decimal degrees.
     */
    private val kaabaLat = 21.4225
    private val kaabaLon = 39.8262
    private val tolerance = 5

    var isBlocked = true

    private var isActivityActive = true

    /**
     * Read once when the activity is constructed, so later changes in UserApplication are not
     * picked up here.
     */
    private var showNativeInCompassOrNot = UserApplication.show_native_add_in_compass
    private var showInterInCompassOrNot = UserApplication.show_inter_add_in_compass

    private var locationPromptDialog: AlertDialog? = null



    // For activity result launchers
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val locationGranted = permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        // Defaults to false when the key is missing from the result map, for example when that
        // permission was not part of the request.
        val notificationGranted = permissions[android.Manifest.permission.POST_NOTIFICATIONS] ?: false

        if (locationGranted) {
            Log.d("MainActivity", "Location permission granted")
            onLocationPermissionGranted()
        } else {
            Log.d("MainActivity", "Location permission denied")
            onLocationPermissionDenied()
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so the
        // result is only acted on there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (notificationGranted) {
                Log.d("MainActivity", "Notification permission granted")
                onNotificationPermissionGranted()
            }
        }
        // Runs after both outcomes, so on a grant checkIfLocationIsEnabled is reached once through
        // onLocationPermissionGranted and again here.
        proceedWithPermissions()

    }

    private fun onLocationPermissionGranted() {
        // Proceed with location services
        checkIfLocationIsEnabled()
    }

    private fun onLocationPermissionDenied() {
        // Handle denied permission
        // For example, display a message or disable location features
    }

    private fun onNotificationPermissionGranted() {
        // Proceed with actions requiring notification permission
    }

    private fun proceedWithPermissions() {
            checkIfLocationIsEnabled()
    }
    /**
     * Launchers are registered as property initializers so registration happens during
     * construction; the Activity Result API requires this before the activity reaches STARTED. A
     * denial here does nothing.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            checkIfLocationIsEnabled()
        }
    }

    private val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            // Location services were turned on from the settings prompt, so location setup can
            // start and the prompt dialog is removed.
            RESULT_OK -> {
                initializeLocationManager()
                dismissLocationPromptDialog()
            }

            // Any result code other than OK or CANCELED matches neither branch, and the prompt
            // dialog stays open.
            RESULT_CANCELED -> {
                Toast.makeText(this, "Location services are required for this feature.", Toast.LENGTH_SHORT).show()
                dismissLocationPromptDialog()
            }
        }
    }
    var isAdShowing = false

}
