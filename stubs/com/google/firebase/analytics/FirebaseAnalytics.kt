// Stand-in for Firebase Analytics (firebase-analytics 22.1.0 is served, but it needs a Firebase project's keys
// and reaches Google's servers from start-up, which no run here may call): events are logged and kept in memory,
// nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    /** Every event logged in this process, oldest first, so a test can read what the app logged. */
    val loggedEvents: MutableList<Pair<String, Bundle?>> = mutableListOf()

    /**
     * Any name is kept here; the library drops events whose names break its length, character or
     * reserved-prefix rules.
     */
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "logEvent: $name $params")
        synchronized(loggedEvents) { loggedEvents.add(name to params?.let { Bundle(it) }) }
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        /** One instance per process, whatever context asks for it. */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

/** The process-wide instance, the same one getInstance returns. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
