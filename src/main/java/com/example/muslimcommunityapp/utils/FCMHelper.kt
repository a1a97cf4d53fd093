/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a single custom-layout
 * notification. The service keeps the last message's title, body, image URL, promotion package and
 * loaded bitmaps in instance fields. onMessageReceived fills those fields, loads any images
 * through Glide, and then calls createCustomNotification, which reads them to build the collapsed
 * and expanded RemoteViews and the tap intent. onConfigurationChanged reuses the same fields to
 * repost the notification while it is still visible, so the fields must stay consistent with the
 * notification last shown.
 */
package com.example.muslimcommunityapp.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.SplashActivity

class FCMHelper : FirebaseMessagingService() {
    private val channelName = "notification_Channel"
    private val channelId = "notification_channelId"
    private val channelDesc = "notification_Desc"
    /**
     * Every post uses this one id, so a new message replaces whatever notification this service
     * showed before instead of stacking.
     */
    private val notificationIdInt = 101
    /**
     * These fields carry one message's data from onMessageReceived to createCustomNotification and
     * later to a repost on configuration change. Each branch of onMessageReceived must overwrite
     * or clear them, because values from an earlier message would otherwise leak into the next
     * one.
     */
    private var notificationTitleTxt: String? = null
    private var notificationBodyTxt: String? = null
    private var notificationImageUrl: String? = null
    private var promotionAppPackageName: String? = null
    internal val TAG = "FcmNotInfo"

    private var featureBitmap: Bitmap? = null
    var appIconBitmap: Bitmap? = null
    /**
     * Chooses the promotion branch in createCustomNotification, which opens the promoted app or
     * its store page and attaches a dismiss receiver; false opens SplashActivity.
     */
    var isPromotionNotification: Boolean = false

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "Remote message received")
        // This check only logs and processing continues; the check that actually stops posting is
        // the API 33+ one in createCustomNotification.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Notification permission denied")
        }
        // Fields from the notification payload win, and the data-map keys are the fallback, so a
        // data-only message still yields a title, body and image.
        notificationTitleTxt =
            remoteMessage.notification?.title ?: remoteMessage.data["title"]
        notificationBodyTxt =
            remoteMessage.notification?.body ?: remoteMessage.data["Short_Description"]
        notificationImageUrl =
            remoteMessage.notification?.imageUrl?.toString() ?: remoteMessage.data["feature"]

        val promotionPackageName = remoteMessage.data["promotionAppPackageName"]
        val appIconUrl = remoteMessage.data["AppIcon"]
        // Promotion needs a non-blank package, image URL, title and body, while appIconUrl is
        // checked only for null, not with isEmpty.
        if (!isEmpty(promotionPackageName) &&
            !isEmpty(notificationImageUrl) &&
            !isEmpty(notificationTitleTxt) &&
            !isEmpty(notificationBodyTxt) &&
            appIconUrl != null
        ) {
            promotionAppPackageName = promotionPackageName

            // The loads are chained: the feature image first, then the app icon, and the
            // notification is posted only inside the inner callback, so both bitmaps are set
            // before createCustomNotification reads them.
            loadImageWithGlide(notificationImageUrl!!) { bitmap ->
                featureBitmap = bitmap

                loadImageWithGlide(appIconUrl) { appBitmap ->
                    appIconBitmap = appBitmap

                    isPromotionNotification = true
                    createCustomNotification()
                    Log.d(TAG, "createLargeNotification: Promotion app and images loaded")
                }
            }
        } else if (!isEmpty(notificationTitleTxt) &&
            !isEmpty(notificationBodyTxt) &&
            !isEmpty(notificationImageUrl)
        ) {
            // Clears promotion state left by an earlier message so the expanded view shows only
            // the feature image and the tap opens SplashActivity.
            isPromotionNotification = false
            promotionAppPackageName = null // Clear promotion data
            appIconBitmap = null
            loadImageWithGlide(notificationImageUrl!!) { bitmap ->
                featureBitmap = bitmap
                createCustomNotification()
                Log.d(TAG, "createLargeNotification: Notification image loaded")
            }
        } else if (!isEmpty(notificationTitleTxt) && !isEmpty(notificationBodyTxt)) {
            isPromotionNotification = false
            // A null feature bitmap makes the expanded view set no image, leaving only the texts.
            featureBitmap = null
            createCustomNotification()
            Log.d(TAG, "createNotification: Simple notification created")
        } else {
            // Without both a title and a body nothing is posted, even if an image URL is present.
            Log.w(TAG, "onMessageReceived: Received message with insufficient data")
        }
    }

    /**
     * Returns true for null, "" and whitespace-only text such as "  "; isBlank alone already
     * covers all three cases.
     */
    private fun isEmpty(text: String?): Boolean {
        if (text == null || text.isEmpty() || text == "" || text.isBlank()) {
            return true
        } else {
            return false
        }
    }

    /**
     * Builds and posts the notification from the instance fields, so call it only after
     * onMessageReceived has set them and any image loads have finished.
     */
    internal fun createCustomNotification() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the check and post directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                Log.d(TAG, "Notification permission denied")
                return
            }
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel with an id that already exists does not add a second channel, so
        // running this on every post is harmless; once the channel exists, its importance is fixed
        // by the first creation.
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = channelDesc
            enableLights(true)
            lightColor = Color.BLUE
            enableVibration(true)
            vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        }
        notificationManager.createNotificationChannel(channel)

        val collapsedView = RemoteViews(packageName, R.layout.notification_collapsed).apply {
            setTextViewText(R.id.titleTv, notificationTitleTxt)
            setTextViewText(R.id.bodyTv, notificationBodyTxt)
            setImageViewResource(R.id.imageIcon, R.mipmap.ic_launcher_round)
        }

        // The app icon is drawn only when both bitmaps exist, which happens only in the promotion
        // path; a plain image message fills only featureImage.
        val expandedView = RemoteViews(packageName, R.layout.notification_expanded).apply {
            setTextViewText(R.id.titleTv, notificationTitleTxt)
            setTextViewText(R.id.bodyTv, notificationBodyTxt)

            if (featureBitmap != null && appIconBitmap != null) {
                Log.d(TAG, "createCustomNotification: feature")
                setImageViewBitmap(R.id.appIcon, appIconBitmap)
                setImageViewBitmap(R.id.featureImage, featureBitmap)
            } else if (featureBitmap != null) {
                setImageViewBitmap(R.id.featureImage, featureBitmap)
            }
        }

        // Only the promotion branch attaches this delete intent, so swiping away a plain
        // notification sends no broadcast.
        val dismissIntent = Intent(this, NotificationDismissReceiver::class.java)
        val deletePendingIntent = PendingIntent.getBroadcast(
            this, 0, dismissIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        if (isPromotionNotification) {
            Log.d(TAG, "createCustomNotification: large")
            val builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(collapsedView)
                .setCustomBigContentView(expandedView)
                .setAutoCancel(true)
                .setContentIntent(getPromotionOpenIntent())
                .setDeleteIntent(deletePendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            // If getPromotionOpenIntent returned null, the notification has no content intent, so
            // a tap opens nothing, though auto-cancel still applies.
            notificationManager.notify(notificationIdInt, builder.build())
            promotionAppPackageName?.let { isAppInstalled(it) }
        } else {
            Log.d(TAG, "createCustomNotification: small")
            val builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(collapsedView)
                .setCustomBigContentView(expandedView)
                .setAutoCancel(true)
                .setContentIntent(getPendingSimpleNotIntent())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            notificationManager.notify(notificationIdInt, builder.build())
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK starts SplashActivity in a fresh task, and the extra lets it tell
     * that it was opened from a plain notification.
     */
    private fun getPendingSimpleNotIntent(): PendingIntent {
        val intent = Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("Small_Not_Data", "simple_not_open_splash")
        }
        // From API 31 (S), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there; older versions get FLAG_UPDATE_CURRENT alone.
        return PendingIntent.getActivity(
            this, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * A missing or empty package falls back to the SplashActivity intent.
     */
    private fun getPromotionOpenIntent(): PendingIntent? {
        val packageName = promotionAppPackageName
        if (packageName == null || packageName.isEmpty()) {
            Log.d(TAG, "getPendingSimpleNotIntent: ")
            return getPendingSimpleNotIntent()
        }

        // An installed app with a launch intent is opened directly, carrying its package name as
        // the promotionData extra.
        return if (isAppInstalled(packageName)) {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            // getLaunchIntentForPackage returns null for a package without a launcher activity,
            // and then this method returns null.
            launchIntent?.run {
                putExtra("promotionData", promotionAppPackageName)
                PendingIntent.getActivity(
                    this@FCMHelper, 0, this,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        } else {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=$promotionAppPackageName")
            }
            PendingIntent.getActivity(
                this, 0, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * getPackageInfo throws when the package is not visible or not installed, and the catch turns
     * that into false.
     */
    private fun isAppInstalled(packageNameS: String): Boolean {
        return try {
            val pm = packageManager
            if (pm != null) {
                pm.getPackageInfo(packageNameS, PackageManager.GET_ACTIVITIES)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Glide is bound to applicationContext, so the load is not tied to any activity lifecycle, and
     * the bitmap is delivered to the callback on the main thread.
     */
    private fun loadImageWithGlide(imageUrl: String, callback: (Bitmap?) -> Unit) {
        Glide.with(applicationContext)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                // Only onResourceReady and onLoadCleared call the callback; a failed load calls
                // neither, so no notification is posted for that message.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback(resource)
                }

                // A cleared target passes null, so a callback can receive null even after an
                // earlier bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    callback(null)
                }
            })
    }

    /**
     * Reposts using the fields kept from the last message so the custom views re-render under the
     * new configuration, such as a UI mode change, while that notification is still showing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "Configuration changed: UI Mode")
        updateNotificationColors()
    }

    private fun updateNotificationColors() {
        // The notification is reposted only if id 101 is still active, so a dismissed notification
        // is not brought back.
        val shown = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).activeNotifications
        if (shown.any { it.id == notificationIdInt }) createCustomNotification()
    }

    /**
     * The new token goes only to the superclass; nothing here stores or sends it.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
