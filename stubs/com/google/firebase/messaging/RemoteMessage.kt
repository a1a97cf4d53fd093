// Stand-in for Firebase Cloud Messaging's message (firebase-messaging 24.0.1 is served, but it needs a Firebase
// project's keys and reaches Google's servers from start-up, which no run here may call): built from the extras
// of an FCM message intent, e.g. RemoteMessage(bundleOf("gcm.notification.title" to "Hi", "title" to "Hi")).
package com.google.firebase.messaging

import android.net.Uri
import android.os.Bundle

/**
 * The library's message also offers getFrom, getMessageId and getSentTime, missing here.
 */
class RemoteMessage(private val bundle: Bundle) {

    /** The sender's own key/value pairs: every extra that is not an FCM envelope or notification key. */
    val data: Map<String, String>
        get() = bundle.keySet()
            .filter { key -> ENVELOPE_PREFIXES.none { key.startsWith(it) } && key !in ENVELOPE_KEYS }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    /** Present when the message carries a notification payload ("gcm.notification.*" extras). */
    val notification: Notification?
        get() = if (bundle.keySet().any { it.startsWith(NOTIFICATION_PREFIX) }) Notification(bundle) else null

    class Notification internal constructor(private val bundle: Bundle) {
        val title: String? get() = bundle.getString(NOTIFICATION_PREFIX + "title")
        val body: String? get() = bundle.getString(NOTIFICATION_PREFIX + "body")
        val imageUrl: Uri? get() = bundle.getString(NOTIFICATION_PREFIX + "image")?.let(Uri::parse)
    }

    private companion object {
        const val NOTIFICATION_PREFIX = "gcm.notification."
        val ENVELOPE_PREFIXES = listOf("gcm.", "google.")
        val ENVELOPE_KEYS = setOf("from", "message_type", "collapse_key")
    }
}
