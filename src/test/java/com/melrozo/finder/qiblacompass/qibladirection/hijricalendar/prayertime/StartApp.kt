/*
 * Follows the launch from SplashActivity to the first waiting screen and draws its window into a
 * bitmap with Robolectric's native graphics, on the 360 by 640 dp xhdpi screen the qualifiers fix.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.graphics.Bitmap
import android.graphics.Canvas
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (./start.sh), not one of the tests: starts the replacement servers, launches the
 * launcher activity, follows the app to the first screen that waits for the user, prints its visible texts and
 * saves a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        AppDriver.startServers()
        val screen = AppDriver.follow(AppDriver.launch(SplashActivity::class.java))
        println("Screen: ${screen.javaClass.simpleName}")
        AppDriver.visibleTexts(screen).forEach { println("  $it") }
        val root = screen.window.decorView
        // Native graphics mode makes draw produce real pixels. The bitmap takes the decor view's
        // laid-out size, which follows from the screen qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        // PNG ignores the quality of 100. The relative path resolves against the working
        // directory, and outputStream fails if target does not exist yet.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }
}
