/*
 * Robolectric tests of the barcode calorie scanner against the local food server. FoodDevice gives
 * the scanner what it needs from the device: a Wi-Fi network with internet, the camera permission
 * and an activity that answers the capture intent. The tests draw an EAN-13 barcode into a bitmap
 * and write it as a JPEG to the URI the screen asked the camera to fill, then deliver RESULT_OK.
 * They poll the looper until the scanner opens the result card or shows a toast, then read the
 * card's visible texts.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.CalorieCounter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.CalorieCounterResult
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The device and the camera app, as the food screens meet them. */
internal object FoodDevice {
    val app get() = RuntimeEnvironment.getApplication()

    private val connectivity get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Onboarded, online (Wi-Fi with internet), camera permission granted, and a camera app that answers ACTION_IMAGE_CAPTURE. */
    fun prepare() {
        AppDriver.startServers()
        MySharedPreference(app).putBoolean("language_selected", true)
        MySharedPreference(app).putBoolean("languageDoneButtonFirstTimeEvent", true)
        // Capabilities with Wi-Fi transport and internet are attached to the current active
        // network, which is what NetworkHelper's check looks for.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // FileProvider keeps each authority's roots in a static cache, but every test has a storage folder of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // A resolvable capture activity lets the screen's implicit camera intent find a handler.
        val camera = ComponentName("com.example.camera", "com.example.camera.CaptureActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** The dashboard's Halal tab, then the tile named [title]; returns the screen it opens. */
    fun openHalalTile(title: String): Activity {
        val main = AppDriver.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.halalLayout).performClick()
        AppDriver.idle()
        val grid = main.findViewById<RecyclerView>(R.id.mainActivityRecyclerView)
        // Picks the first on-screen tile whose visible texts contain the title; only tiles laid
        // out as children of the grid are searched.
        val tile = (0 until grid.childCount).map { grid.getChildAt(it) }.first { title in texts(it) }
        tile.performClick()
        AppDriver.idle()
        return AppDriver.next(main)!!
    }

    /** A photo of a product's EAN-13 barcode on a white package, as a camera app would save it. */
    fun photoOf(code: String?): Bitmap {
        val photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        photo.eraseColor(Color.WHITE)
        if (code != null) {
            // Encodes the code as a 420×180 bit matrix; the EAN-13 writer rejects a code whose
            // check digit does not match.
            val bars = MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 420, 180)
            // Walks the matrix row by row: index i is column i % width and row i / width, e.g.
            // with width 420, i = 421 is column 1 of row 1.
            val pixels = IntArray(bars.width * bars.height) { i ->
                if (bars.get(i % bars.width, i / bars.width)) Color.BLACK else Color.WHITE
            }
            // At (110, 150) the code sits centred: 110 + 420 + 110 = 640 across, and 150 + 180 +
            // 150 = 480 down.
            photo.setPixels(pixels, 0, bars.width, 110, 150, bars.width, bars.height)
        }
        return photo
    }

    /** Plays the camera app the screen started: writes the photo to the file it asked for and answers RESULT_OK. */
    fun takePhoto(screen: Activity, code: String?) {
        // Pulls started-for-result requests until it reaches the capture request; other requests
        // are dropped on the way.
        val request = generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .firstOrNull { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
            ?: throw AssertionError("no camera app started; toast: ${ShadowToast.getTextOfLatestToast()}")
        while (shadowOf(screen).nextStartedActivity != null) Unit // the camera app's start is seen; nothing else is awaited
        @Suppress("DEPRECATION")
        val target = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        screen.contentResolver.openOutputStream(target)!!.use { photoOf(code).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // The result Intent is empty because the full-size photo comes back through the file, not
        // through extras.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    }

    /** Lets the app work until [screen] starts another screen (returned created and resumed) or shows a message (null). */
    fun awaitNext(screen: Activity, realMillis: Long = 30000): Activity? {
        // Toasts are counted before waiting, so only a message shown after this call counts as the
        // outcome.
        val toasts = ShadowToast.shownToastCount()
        val deadline = System.currentTimeMillis() + realMillis
        while (System.currentTimeMillis() < deadline) {
            // Peeking leaves the intent queued, so AppDriver.next can take it and launch the
            // screen.
            if (shadowOf(screen).peekNextStartedActivity() != null) return AppDriver.next(screen)
            if (ShadowToast.shownToastCount() > toasts) return null
            // Each round moves app time by 250 ms, while the deadline counts real time, so slow
            // background threads still get up to 30 s.
            AppDriver.idle(250)
        }
        return null
    }

    /** The screen [screen] opens after a scan; fails with the screen's last message when it opens none. */
    fun resultOf(screen: Activity): Activity =
        awaitNext(screen) ?: throw AssertionError("no screen opened; last toast: ${ShadowToast.getTextOfLatestToast()}")

    /** Lets the app work until [condition] holds (true) or [realMillis] pass (false). */
    fun eventually(realMillis: Long = 20000, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + realMillis
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) return false
            AppDriver.idle(250)
        }
        return true
    }

    /** The colour in the middle of what [view] shows. */
    fun centreColour(view: ImageView): Int {
        val picture = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)
        // Draws the drawable scaled to 32×32 and samples the centre pixel, so the result does not
        // depend on the view's size.
        view.drawable.apply { setBounds(0, 0, 32, 32) }.draw(Canvas(picture))
        return picture.getPixel(16, 16)
    }

    /** Turns the device's connection off: no active network. */
    fun goOffline() = shadowOf(connectivity).setActiveNetworkInfo(null)

    /**
     * Hidden views and their children add nothing, and blank texts are dropped.
     */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun listed(list: RecyclerView): List<String> {
        // Forces a 600×4000 px layout so the list binds as many rows as fit; an unmeasured list
        // would have no child rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 4000)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalorieCounterTest {
    @Before
    fun device() = FoodDevice.prepare()

    private fun photo(code: String?): Activity =
        AppDriver.launch(CalorieCounter::class.java).also { FoodDevice.takePhoto(it, code) }

    private fun scan(code: String) = FoodDevice.resultOf(photo(code))

    @Test
    fun aPhotoOfAProductBarcodeOpensItsNutritionCard() {
        val counter = FoodDevice.openHalalTile(RuntimeEnvironment.getApplication().getString(R.string.calorie_counter))
        assertTrue(counter is CalorieCounter)
        FoodDevice.takePhoto(counter, "5000000000012")
        val card = FoodDevice.resultOf(counter) as CalorieCounterResult
        // Opening the card finishes the scanner.
        assertTrue(counter.isFinishing)

        val shown = AppDriver.visibleTexts(card)
        // The last gram figure is the sum of the three before it: 7 + 16 + 2 = 25.
        for (text in listOf("Chickpeas in Water", "7g", "16g", "2g", "25g", "Healthy")) assertTrue(text, text in shown)
        assertEquals(listOf("Chickpeas", "water", "salt"), FoodDevice.listed(card.findViewById(R.id.ingredientsRecyclerView)))
        // The product's picture (image_url), which the food server draws in a colour taken from the barcode.
        val picture = card.findViewById<ImageView>(R.id.foodImageHolder)
        // The expected colour is the code string's hashCode made opaque by OR-ing in full alpha;
        // the picture loads asynchronously, so the check is polled.
        assertTrue(FoodDevice.eventually { FoodDevice.centreColour(picture) == ("5000000000012".hashCode() or 0xFF000000.toInt()) })

        card.findViewById<View>(R.id.scanButton).performClick()
        // Scanning again from the card starts a fresh scanner and finishes the card.
        assertEquals(CalorieCounter::class.java.name, shadowOf(card).nextStartedActivity.component!!.className)
        assertTrue(card.isFinishing)
    }

    @Test
    fun theCardSumsWhatIsGivenAndJudgesByThePer100gValues() {
        // Rice cakes give no fat, saturated fat, sugar or ingredient text: they count as 0 and "N/A".
        val riceCakes = scan("5000000000043")
        val shownRice = AppDriver.visibleTexts(riceCakes)
        // Missing values count as 0, so the total is 8 + 81 + 0 = 89.
        for (text in listOf("Rice Cakes", "8g", "81g", "0g", "89g", "Healthy")) assertTrue(text, text in shownRice)
        // With no ingredient text, the list shows a single N/A row.
        assertEquals(listOf("N/A"), FoodDevice.listed(riceCakes.findViewById(R.id.ingredientsRecyclerView)))

        // 56 g sugar and 10 g saturated fat per 100 g make the spread unhealthy.
        val spread = scan("5000000000036")
        val shownSpread = AppDriver.visibleTexts(spread)
        // The sum again: 6 + 57 + 30 = 93.
        for (text in listOf("Hazelnut Cocoa Spread", "6g", "57g", "30g", "93g", "Unhealthy")) assertTrue(text, text in shownSpread)
    }

    @Test
    fun unreadablePhotosUnknownProductsAndNoNetworkAreReported() {
        // A photo with no barcode opens no screen, and a toast gives the reason.
        assertNull(FoodDevice.awaitNext(photo(null)))
        assertEquals("No valid barcode found", ShadowToast.getTextOfLatestToast())

        val scanner = photo("5000000000098")
        val unknown = FoodDevice.resultOf(scanner)
        val shown = AppDriver.visibleTexts(unknown)
        // An unknown product still opens the card, with five values shown as N/A.
        assertTrue(shown.toString(), "Product Not Found" in shown && shown.count { it == "N/A" } == 5)
        // Back on the scanner, nothing is loading and the retry is offered.
        assertEquals(View.GONE, scanner.findViewById<View>(R.id.pbMain).visibility)
        assertEquals(View.VISIBLE, scanner.findViewById<View>(R.id.retryImageView).visibility)

        // With no active network, the scan ends in a toast instead of a card, with the failure
        // text shown and the spinner hidden.
        FoodDevice.goOffline()
        val counter = AppDriver.launch(CalorieCounter::class.java)
        FoodDevice.takePhoto(counter, "5000000000012")
        assertNull(FoodDevice.awaitNext(counter))
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, counter.findViewById<View>(R.id.failedtv).visibility)
        assertEquals(View.GONE, counter.findViewById<View>(R.id.pbMain).visibility)
    }
}
