/*
 * Checks, under Robolectric, how the FCMHelper messaging service turns incoming data messages into
 * notification 101. It covers which texts and pictures the layouts show, where a tap leads, and
 * whether a dismiss broadcast is attached. Each test builds a message as key-value extras and
 * starts the service with the messaging-event action through receive. It then waits for pictures
 * served by the local server and reads the posted notification back from the shadow
 * NotificationManager. Before every test the servers start and notification permission is granted,
 * and after every test Glide is torn down so no loaded picture carries over.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.example.muslimcommunityapp.utils.FCMHelper
import com.example.muslimcommunityapp.utils.NotificationDismissReceiver
import com.google.firebase.messaging.FirebaseMessagingService
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A getter rather than a stored value, so every access sees the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Base of the picture URLs; where a w parameter is given, the width asserted below matches it.
     */
    private val media = "http://localhost:8765/media/push"
    /**
     * Both the store link and the installed launcher component are built from this package name.
     */
    private val promoted = "com.example.promoted"

    @Before
    fun allowed() {
        AppDriver.startServers()
        // Granted up front so each test reaches the message handling itself rather than the
        // permission path.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun glide() = Glide.tearDown()

    /** Delivers a message as FCM does: the messaging service started with the message as extras. */
    private fun receive(vararg message: Pair<String, String>): Notification? {
        // The message keys go in as plain string extras, the same way an FCM data payload arrives;
        // gcm.notification.* keys stand for the notification part.
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(bundleOf(*message))
        // create then startCommand runs the service through its start so the incoming intent is
        // handled like a real delivery.
        Robolectric.buildService(FCMHelper::class.java, intent).create().startCommand(0, 1)
        AppDriver.idle(2000) // pictures load from the local server
        // Every kind of message is read back under id 101 only, so a null result means nothing was
        // posted.
        return shadowOf(notifications).getNotification(101)
    }

    /**
     * RemoteViews.apply inflates the layout into a real view tree under a throwaway FrameLayout,
     * which is what lets the helpers below find views by id.
     */
    private fun shown(views: android.widget.RemoteViews) = views.apply(app, FrameLayout(app))
    private fun text(n: Notification, id: Int) = shown(n.contentView).findViewById<TextView>(id).text.toString()
    /**
     * Reads from the expanded view; null means no drawable, or one that is not a bitmap.
     */
    private fun picture(n: Notification, id: Int) = (shown(n.bigContentView).findViewById<ImageView>(id).drawable as? BitmapDrawable)?.bitmap
    /**
     * The saved intent is the one the PendingIntent would fire on a tap.
     */
    private fun tap(n: Notification) = shadowOf(n.contentIntent).savedIntent

    @Test
    fun simpleMessageOpensTheAppAtSplash() {
        val n = receive("title" to "Jumu'ah", "Short_Description" to "Friday prayer at 13:30")!!
        assertEquals("notification_channelId", n.channelId)
        assertEquals("Jumu'ah", text(n, R.id.titleTv))
        assertEquals("Friday prayer at 13:30", text(n, R.id.bodyTv))
        assertNull(picture(n, R.id.featureImage))
        assertEquals(SplashActivity::class.java.name, tap(n).component!!.className)
        // The flags must equal NEW_TASK | CLEAR_TASK exactly, so the tap starts the app in a fresh
        // task instead of on top of an existing one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, tap(n).flags)
        assertNull(n.deleteIntent)
        // The channel must exist under the same id the notification names.
        assertNotNull(notifications.getNotificationChannel("notification_channelId"))
    }

    @Test
    fun messageWithAPictureShowsIt() {
        val n = receive("title" to "Ramadan", "Short_Description" to "Suhoor ends at 04:12", "feature" to "$media/ramadan.png")!!
        // The picture URL carries no size, and the bitmap shown is 96 wide.
        assertEquals(96, picture(n, R.id.featureImage)!!.width)
        assertEquals(SplashActivity::class.java.name, tap(n).component!!.className)
        assertNull(n.deleteIntent)
    }

    @Test
    fun promotionOpensTheStorePageOrTheInstalledApp() {
        // Kept as an array so the same promotion can be delivered twice, before and after the
        // promoted package is installed.
        val promotion = arrayOf(
            "title" to "Try our Quran app", "Short_Description" to "Tajweed colours",
            "feature" to "$media/quran.png?w=120&h=60", "AppIcon" to "$media/icon.png?w=48&h=48",
            "promotionAppPackageName" to promoted,
        )
        val n = receive(*promotion)!!
        assertEquals(120, picture(n, R.id.featureImage)!!.width)
        assertEquals(48, picture(n, R.id.appIcon)!!.width)
        assertEquals(Intent.ACTION_VIEW, tap(n).action)
        // While the package is not installed, the tap opens the store page for its id.
        assertEquals("https://play.google.com/store/apps/details?id=$promoted", tap(n).dataString)
        // Only a promotion gets a delete intent, and it must be a broadcast to
        // NotificationDismissReceiver.
        val dismissed = shadowOf(n.deleteIntent)
        assertTrue(dismissed.isBroadcast)
        assertEquals(NotificationDismissReceiver::class.java.name, dismissed.savedIntent.component!!.className)

        // Registering an activity with a MAIN/LAUNCHER filter in the shadow package manager makes
        // a launch intent for the package resolve.
        val launcher = ComponentName(promoted, "$promoted.Main")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = promoted })
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
        )
        // Once the package is installed, the same promotion opens its launcher activity and passes
        // the package name as promotionData.
        val opened = tap(receive(*promotion)!!)
        assertEquals(launcher, opened.component)
        assertEquals(promoted, opened.getStringExtra("promotionData"))
    }

    @Test
    fun messagesMissingWhatTheirKindNeedsFallBack() {
        // A promotion without its icon URL is a picture message: it opens the app and has no dismiss action.
        val noIcon = receive(
            "title" to "Try our Quran app", "Short_Description" to "Tajweed colours",
            "feature" to "$media/quran.png", "promotionAppPackageName" to promoted,
        )!!
        assertEquals(SplashActivity::class.java.name, tap(noIcon).component!!.className)
        assertNull(noIcon.deleteIntent)
        // Cleared so the next receive cannot read back the previous notification 101.
        notifications.cancelAll()

        // The notification payload wins over the data keys; a blank picture URL makes a simple message.
        val payload = receive(
            "gcm.notification.title" to "Eid Mubarak", "gcm.notification.body" to "Takbir at 07:00",
            "title" to "ignored", "feature" to " ",
        )!!
        assertEquals("Eid Mubarak", text(payload, R.id.titleTv))
        assertEquals("Takbir at 07:00", text(payload, R.id.bodyTv))
        assertNull(picture(payload, R.id.featureImage))
        notifications.cancelAll()

        // Without a body, or with a picture that cannot be loaded, nothing is posted.
        assertNull(receive("title" to "Only a title", "feature" to "$media/lonely.png"))
        assertNull(receive("title" to "Broken", "Short_Description" to "picture", "feature" to "$media/missing.txt"))
    }
}
