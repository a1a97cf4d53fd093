/*
 * Top-level helpers that start an activity or show a short toast. The extension form forwards to
 * the two-argument function.
 */
package com.example.muslimcommunityapp.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * Starts activityClass from context; the caller decides whether to finish its own screen.
 */
fun newScreen(context: Context, activityClass: Class<*>) {
    context.startActivity(Intent(context, activityClass))
}

/**
 * Both functions would otherwise compile to the same JVM signature, newScreen(Context, Class), so
 * the extension gets its own JVM name.
 */
@JvmName("newScreenFrom")
fun Context.newScreen(activityClass: Class<*>) {
    newScreen(this, activityClass)
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
