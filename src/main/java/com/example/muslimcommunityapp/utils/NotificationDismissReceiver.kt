/*
 * Broadcast receiver whose onReceive has an empty body, so every broadcast delivered to it is
 * ignored.
 */
package com.example.muslimcommunityapp.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationDismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

    }
}
