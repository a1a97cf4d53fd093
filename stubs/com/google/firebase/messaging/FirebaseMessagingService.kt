// Stand-in for Firebase Cloud Messaging's service (firebase-messaging 24.0.1 is served, but it needs a Firebase
// project's keys and reaches Google's servers from start-up, which no run here may call): no connection to FCM;
// a message arrives when the service is started with an intent whose action is MESSAGING_EVENT and whose extras
// are the message (see RemoteMessage), and is handed to onMessageReceived on the main thread.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "Message received: ${remoteMessage.data}")
    }

    open fun onNewToken(token: String) {
        Log.d(TAG, "New token: $token")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // This runs on the main thread; the library's service calls onMessageReceived on a
            // background thread.
            ACTION_MESSAGING_EVENT -> onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
            ACTION_NEW_TOKEN -> intent.getStringExtra(EXTRA_TOKEN)?.let { onNewToken(it) }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val EXTRA_TOKEN = "token"
        private const val TAG = "FirebaseMessaging"
    }
}
