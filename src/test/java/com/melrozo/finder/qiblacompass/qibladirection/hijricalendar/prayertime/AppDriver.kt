/*
 * Shared Robolectric helpers for the tests. They start the local API server and advance the main
 * looper in small steps alongside real time, so background threads can deliver results. They also
 * build activities through their full lifecycle and chain from one activity to the intent it last
 * started.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import localapi.LocalApiServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app as Robolectric hosts it: launches screens and follows the ones they start. */
object AppDriver {
    fun startServers() = LocalApiServer.start()

    /** Lets the main looper and background work run for [millis] of app time. */
    fun idle(millis: Long = 500) {
        var left = millis
        while (left > 0) {
            // Each 100 ms of looper time is paired with 20 ms of real sleep, so background threads
            // can post back before the next step. The default 500 ms runs five rounds, and the
            // final idle drains tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            left -= 100
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        return controller.setup().get()
    }

    /** The activity that [from] started last, created and resumed, or null if it started none. */
    fun next(from: Activity): Activity? {
        // The next started intent is taken off the shadow's queue, so a second call does not
        // return the same screen again.
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(cls, intent)
    }

    /** Follows the screens the app opens by itself until one waits for the user ([quietMillis] with no new screen). */
    fun follow(start: Activity, quietMillis: Long = 6000, maxScreens: Int = 10): Activity {
        var current = start
        repeat(maxScreens) {
            var waited = 0L
            var started: Activity? = null
            while (waited < quietMillis && started == null) {
                idle(500); waited += 500
                started = next(current)
            }
            // A screen that starts nothing within quietMillis ends the walk; otherwise the walk
            // stops after maxScreens hops on the latest screen.
            current = started ?: return current
        }
        return current
    }

    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
