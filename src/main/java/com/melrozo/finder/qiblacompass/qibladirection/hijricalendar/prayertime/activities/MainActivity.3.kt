package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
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
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.NetworkUtils
import com.google.android.gms.ads.AdError
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.BuildConfig
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityMainBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils.LocationManagerSingleton
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : BaseActivity(), SensorEventListener {
    private lateinit var sensorManager: SensorManager
    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null

    private val adMobNativeid = BuildConfig.NATIVE_AD_ID

    private var prayerTimeCalculationMethod: Int = 0
    private var asrTimeMethod: Int = 0
    private var adjustment: Int = 0
    private var calendarMethod: String = "GREGORIAN"
    private lateinit var sharedPreferences: SharedPreferences

    private lateinit var nextPrayerNameFinal: TextView
    private lateinit var amTxt: TextView
    private lateinit var timeTxt: TextView
    private lateinit var locationTxt: TextView
    private lateinit var handler: Handler


    // Opens the premium screen on the second visit of a non-purchasing user
    private fun checkVisitCountAndLaunchPremium(context: Context, isPurchased: Boolean) {
        // Only users who have not purchased are counted or shown the premium screen. The screen
        // opens only when the stored count is exactly 1, which is the second call. For example,
        // the first call reads 0 and stores 1, the second reads 1, launches and stores 2, and
        // later calls never launch again.
        if (!isPurchased) {
            val visitCount = sharedPreferences.getInt("visit_count", 0)
            if (visitCount == 1) {
                context.startActivity(Intent(context, PremiumActivity::class.java))
            }

            // Increment visit count
            sharedPreferences.edit().putInt("visit_count", visitCount + 1).apply()
        }
    }

    private fun proceedWithPermissions() {
        // Logic to proceed when all permissions are granted
        Log.d(TAG, "All permissions granted, proceeding...")
        val purchased = getDb().isAppPurchased()
        checkVisitCountAndLaunchPremium(this, purchased)

    }

    private fun onLocationPermissionGranted() {
        // Logic to run when location permission is granted
        checkIfLocationIsEnabled()
        Log.d("MainActivity", "Proceeding with location-related tasks")
    }

    private fun onLocationPermissionDenied() {
        Log.d("MainActivity", "Location permission denied, showing fallback")
    }

    private fun onNotificationPermissionGranted() {
        Log.d("MainActivity", "Notification permission granted, proceeding with notifications")
    }
    private fun initBilling() {
        getMBillingServices().initializeBilling(object : BillingStateListener {
            override fun onConnected(billingServiceIsSetupSuccessfully: Boolean, billingResult: BillingResult) {
                // Product and subscription queries run only after the connection callback, because
                // getSubscriptions does nothing while isBillingConnected is false.
                isBillingConnected = billingServiceIsSetupSuccessfully
                getOneTimeProducts()
                getSubscriptions()
            }

            override fun onDisconnected(billingServiceIsSetupSuccessfully: Boolean, resultCode: Int) {
                isBillingConnected = billingServiceIsSetupSuccessfully
            }
        })
    }

    fun getSubscriptions() {
        // A call made before billing connects, or after it disconnects, is silently skipped.
        if (isBillingConnected) {
            getMBillingServices().getSubscriptionDetails(getListOfSubscription(), object : BillingProductDetailsListener {
                override fun onProductDetailsRetrieved(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
                 Log.d(TAG, "getSubscriptions: $productDetailsList")
                }

                override fun onProductDetailsRetrievalFailed(responseCode: Int, errorMessage: String) {
                }
            })
        }
    }
    private fun startUpdatingTime() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The loop ends when lifecycleScope is cancelled at destroy. Each call to this method
            // starts a separate loop.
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

        val ratingBar = dialogView.findViewById<RatingBar>(R.id.ratingBar)
        val rateNowButton = dialogView.findViewById<Button>(R.id.rateNowButton)
        val cancelButton = dialogView.findViewById<Button>(R.id.latterButton)
        val closeBtn = dialogView.findViewById<ImageView>(R.id.closeButton)
        val imageView = dialogView.findViewById<ImageView>(R.id.imageViewRating)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressbarFinal)
        val expressionTxt = dialogView.findViewById<TextView>(R.id.expressionTv)

        val dialogBuilder = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)

        val alertDialog = dialogBuilder.create()

        // The window background is made transparent so that only the custom layout's own
        // background shows.
        alertDialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // GIF URL and expression text shown for a rating
        data class RatingData(val gifUrl: String, val expression: String)

       // Map of ratings to GIF URLs and expressions
        val ratingGifMap = mapOf(
            1 to RatingData(
                "https://media.example/rating/1.gif",
                "I felt bad"
            ),
            2 to RatingData(
                "https://media.example/rating/2.gif",
                "I felt average"
            ),
            3 to RatingData(
                "https://media.example/rating/3.gif",
                "I felt good"
            ),
            4 to RatingData(
                "https://media.example/rating/4.gif",
                "I felt happy"
            ),
            5 to RatingData(
                "https://media.example/rating/5.gif",
                "I felt awesome"
            )
        )
        // Keep the rating bar value to 5 by default
        ratingBar.rating = 5f
        // Key 5 is always present in the map literal above, so the non-null assertion holds.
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
            val ratingValue = ratingBar.rating
            try {
                // The rating is a float, so 3.5 and above opens the store page, while 3 and below
                // opens the feedback email.
                if (ratingValue > 3) {
                    requestInAppReview(context)
                } else {
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:feedback@support.example")
                        putExtra(Intent.EXTRA_SUBJECT, "Feedback on the App")
                        putExtra(Intent.EXTRA_TEXT, "Please share your feedback:")
                    }
                    context.startActivity(Intent.createChooser(emailIntent, "Send Email"))
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No email client is installed on this device.", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(context, "An error occurred. Please try again later.", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            } finally {
                // The dialog is dismissed whether or not an activity could be started.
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
                    // Returning false lets Glide still deliver the result or error drawable to the
                    // ImageView. Only the progress bar is handled here.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE // Hide progress bar on success
                    return false
                }
            })
            .into(imageView)
    }

    // Opens the app's Play Store page
    private fun requestInAppReview(context: Context) {
        val packageName = context.packageName
        // The market: URI opens the store app directly. If nothing handles it, the https page is
        // used instead. An exception from that second start is not caught here.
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

    override fun onDestroy() {
        super.onDestroy()
        // The ad-showing flag is cleared so a destroyed instance does not leave it set.
        isAdShowing = false
        // Location updates and the listener are released with the activity, so no callbacks reach
        // a destroyed screen.
        LocationManagerSingleton.stopLocationUpdates()
        LocationManagerSingleton.removeLocationUpdateListener()
        handler.removeCallbacksAndMessages(null)
    }
    private val TAGRESUME = "OnResumePurchsedState"

    private var loadMainNativeAgain = false
    private var isActivityActive = false

    private var isAdShowing = false
    private var isAppPurchased = false
    private var isBillingConnected = false
    private val TAG: String = "MainActivity"
    private val TAG2: String = "EVENT_TRACK"
    private lateinit var binding: ActivityMainBinding
    override fun onResume() {
        super.onResume()

        Log.d(TAGRESUME,"onResume")
        Log.d(TAGRESUME,loadMainNativeAgain.toString())
        isActivityActive = true
        // Sensors are registered only while the compass layout is visible. onPause unregisters
        // them, so every resume needs to register again.
        if (binding.compassLayoutDashboarsd?.visibility == View.VISIBLE) {
            registerSensors()
        }
        val purchased = getDb().isAppPurchased()
        val subscription_status = getDb().isAppSubscribed()
        // The ad is hidden only when the app is both purchased and subscribed. Otherwise it is
        // reloaded here only when the previous load failed.
        if (purchased && subscription_status) {
            binding.nativeAddMainActivity.visibility = View.GONE
        } else {
            if (loadMainNativeAgain) {
                Log.d(TAGRESUME,"onResume: INSIDE ADD LOADING")
                showNativeAdd()
            }
        }
        displayCurrentTime()

       val lat =  currentLatitude
       val lng=  currentLongitude
        // Prayer data is refetched only once both coordinates are known. The current Date is
        // passed so that a resume on a new day gets that day's times.
        if(lat!=null&&lng!=null)
        {
            getViewModel().fetchPrayerData(lat,lng,getDb().isAppPurchased(),prayerTimeCalculationMethod,asrTimeMethod,Date( ), calendarMethod,adjustment)

        }

    }
    override fun onPause() {
        super.onPause()

        isActivityActive = false
        // Sensors are also unregistered in onStop. Unregistering a listener that is already
        // removed has no effect.
        sensorManager?.unregisterListener(this)
    }


    override fun onStop() {
        super.onStop()
        // Stop sensor updates while the activity is stopped
        unregisterSensors()
    }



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
                    // Setting this flag makes the next onResume retry the load. A successful load
                    // clears it, so there is no repeated reload.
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


    private fun setupUIComponents() {
        binding.boxicon3.setOnClickListener {view->
            // Check if it's the first time
            val isFirstTime = sharedPreferences.getBoolean("drawerButtonFirstTimeEvent", false)
            // The flag defaults to false, so the first click records the first-time event and
            // stores true. Every later click records the regular event.
            if (!isFirstTime) {
                // First time event
                printEvent("drawerButtonFirstTimeEvent")
                sharedPreferences.edit().putBoolean("drawerButtonFirstTimeEvent", true).apply()
                Log.d(TAG2, "firstTimeEvent")
            } else {
                // Regular time event
                printEvent("drawerButtonRegulerEvent")
                Log.d(TAG2, "RegulerTimeEvent")
            }
            startActivity(Intent(this, SettingsActivity::class.java))
        }


        // These lateinit views are assigned here, so any method that reads them must run after
        // this one.
        timeTxt = binding.timeText
        amTxt = binding.ampmText
        locationTxt = binding.locationText
        nextPrayerNameFinal = binding.nextPrayerName
    }

}
