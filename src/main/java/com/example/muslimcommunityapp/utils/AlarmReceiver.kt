/*
 * Runs on the main thread for each broadcast. It reads the extras, makes sure the reminder channel
 * exists, builds one high-priority notification that clears when tapped, and posts it.
 */
package com.example.muslimcommunityapp.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

/**
 * Fires for a calendar event reminder set in AddEventBottomSheet and shows the event's title and
 * message as a notification.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Without a title the broadcast is ignored.
        val title = intent.getStringExtra("EVENT_TITLE") ?: return
        // The message may be null; the notification then shows only the title. When building the
        // id, string concatenation turns a null message into the text "null", so an id is still
        // produced.
        val message = intent.getStringExtra("EVENT_MESSAGE")

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "event_reminder_channel"

        val channel = NotificationChannel(channelId, "Event Reminders", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "Channel for Islamic calendar event reminders"
        }
        // Creating a channel with an id that already exists keeps the user's settings, so doing it
        // on every broadcast only makes sure the channel exists before notify.
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.newicon)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()

        // The id comes from title and message, so reminders for different events stack while a
        // repeated one replaces itself.
        notificationManager.notify((title + message).hashCode(), notification)
    }
}
