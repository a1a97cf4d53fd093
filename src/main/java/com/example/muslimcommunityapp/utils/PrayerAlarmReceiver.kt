/*
 * Handles a prayer alarm broadcast. It posts a high-priority notification naming the prayer, then
 * asks PrayerTimes to schedule the alarm again, using the hour and minute carried in the same
 * intent. The intent must carry a prayerName extra; without one, neither the notification nor the
 * rescheduling happens.
 */
package com.example.muslimcommunityapp.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationCompat

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.PrayerTimes

class PrayerAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val prayerName = intent.getStringExtra("prayerName") ?: return
        // A missing hour or minute extra defaults to 0, and that value is passed to setAlarm
        // unchanged.
        val adjustedHour = intent.getIntExtra("adjustedHour", 0)
        val adjustedMinute = intent.getIntExtra("adjustedMinute", 0)

        showNotification(context, prayerName)

        // Reschedule the alarm
        rescheduleAlarm(context, prayerName, adjustedHour, adjustedMinute)
    }

    private fun rescheduleAlarm(context: Context, prayerName: String, adjustedHour: Int, adjustedMinute: Int) {
        // A fresh PrayerTimes instance is built only to call setAlarm. Its callback just logs when
        // it reports true, and a false result is silently dropped.
        PrayerTimes().setAlarm(context,prayerName,adjustedHour,adjustedMinute,false){
            if (it)
            {
                Log.d("TAG", "rescheduleAlarm: ")
            }
        }
    }

    private fun showNotification(context: Context, prayerName: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "prayer_alarm_channel"

        // Runs on every alarm. Creating a channel with an id that already exists does not add a
        // second channel.
        val channel = NotificationChannel(channelId, "Prayer Alarms", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "Channel for Prayer Alarms"
        }
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.newicon)
            .setContentTitle("Prayer Time")
            .setContentText("It's time for $prayerName")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()

        // The notification id comes from the prayer name's hash, so each prayer name gets its own
        // slot. A later alarm for the same prayer replaces the earlier notification instead of
        // stacking.
        notificationManager.notify(prayerName.hashCode(), notification)
    }
}
