/*
 * Drives the halal scanner screens under Robolectric. Each test reaches a HalalQRScanning
 * activity, hands FoodDevice a barcode through takePhoto, and reads the activity that resultOf
 * returns. That result is judged by four things: its status text, the ingredient words
 * FoodDevice.listed reads from the recycler view, the red line's visibility and the message of the
 * dialog the info button opens. FoodDevice.prepare runs before every test, so each test starts
 * from the device state it sets up.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.app.Activity
import android.view.View
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.HalalQRScanner
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.HalalQRScannerResult
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.HalalQRScanning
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HalalFinderTest {
    @Before
    fun device() = FoodDevice.prepare()

    /**
     * Each call without a scanner launches a fresh HalalQRScanning. The scanner itself is
     * returned, not the result, so the offline check can wait for the next activity on its own.
     */
    private fun photo(code: String, scanner: Activity = AppDriver.launch(HalalQRScanning::class.java)) =
        scanner.also { FoodDevice.takePhoto(it, code) }

    /**
     * A photo followed by FoodDevice.resultOf. With the default argument, every scan("…") starts
     * on a new scanner screen.
     */
    private fun scan(code: String, scanner: Activity = AppDriver.launch(HalalQRScanning::class.java)) =
        FoodDevice.resultOf(photo(code, scanner))

    private fun status(result: Activity) = result.findViewById<android.widget.TextView>(R.id.statusText).text.toString()

    /**
     * Reads the explanation the info button pops up. Only the latest alert dialog is read, so the
     * click must open one for the message to belong to this result.
     */
    private fun explanation(result: Activity): String {
        result.findViewById<View>(R.id.iButton).performClick()
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
    }

    @Test
    fun startButtonOpensTheScannerAndAPlainProductIsHalal() {
        val intro = AppDriver.launch(HalalQRScanner::class.java)
        intro.findViewById<View>(R.id.buttonStart).performClick()
        // The cast fails the test if the start button opened any screen other than the scanner.
        val scanner = AppDriver.next(intro) as HalalQRScanning

        val result = scan("5000000000012", scanner) as HalalQRScannerResult
        assertEquals("Halal", status(result))
        assertEquals(listOf("Chickpeas", "water", "salt"), FoodDevice.listed(result.findViewById(R.id.ingredientsRecyclerView2)))
        assertEquals(View.GONE, result.findViewById<View>(R.id.redline).visibility)
        assertEquals("No E-codes were found for this product.", explanation(result))

        // The result screen's own start button must close it and open a fresh scanner, checked
        // through the intent Robolectric recorded.
        result.findViewById<View>(R.id.buttonStart).performClick()
        assertTrue(result.isFinishing)
        assertEquals(HalalQRScanning::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }

    @Test
    fun dashboardTileOpensTheScannerAndHaramIngredientsOutweighENumbers() {
        // Opens the scanner from the dashboard tile found by its label string, rather than through
        // the intro screen.
        val scanner = FoodDevice.openHalalTile(RuntimeEnvironment.getApplication().getString(R.string.halal_product_finder))
        assertTrue(scanner is HalalQRScanning)

        // Fruit gums hold gelatin and carmine and also citric acid (e330): haram wins, and its words are listed.
        val result = scan("5000000000029", scanner)
        assertEquals("Haram", status(result))
        assertEquals(listOf("gelatin", "carmine"), FoodDevice.listed(result.findViewById(R.id.ingredientsRecyclerView2)))
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.redline).visibility)
        assertTrue(explanation(result).startsWith("e330: Citric Acid"))
    }

    @Test
    fun doubtfulENumbersMissingIngredientsUnknownProductsAndNoNetwork() {
        // A spread whose only listed word is e322 is judged "Suspicious", and its explanation
        // starts with that E-number.
        val spread = scan("5000000000036")
        assertEquals("Suspicious", status(spread))
        assertEquals(listOf("e322"), FoodDevice.listed(spread.findViewById(R.id.ingredientsRecyclerView2)))
        assertTrue(explanation(spread).startsWith("e322: Lecithins"))

        // Found, but with no ingredient text to judge by.
        assertEquals("Not Found", status(scan("5000000000043")))
        assertEquals("Not Found", status(scan("5000000000098")))

        // Offline, the photo must lead to no next activity at all, and only the connection toast
        // is shown.
        FoodDevice.goOffline()
        assertNull(FoodDevice.awaitNext(photo("5000000000012")))
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast())
    }
}
