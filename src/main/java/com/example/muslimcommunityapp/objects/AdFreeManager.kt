package com.example.muslimcommunityapp.objects

import android.content.Context
import android.util.Log
import com.example.muslimcommunityapp.utils.MySharedPreference

object AdFreeManager {
    private const val PREF_NAME = "AdFreePrefs"
    private const val AD_FREE_TIMESTAMP = "ad_free_timestamp"
    /**
     * 86,400,000 ms fits in an Int. It is widened to Long when compared with the elapsed time.
     */
    private const val AD_FREE_DURATION = 24 * 60 * 60 * 1000 // 24 hours in milliseconds

    // Check if user currently has ad-free period active
    fun isAdFree(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Default 0 makes the elapsed time roughly the whole epoch, so a period that was never
        // granted or was cleared reads as expired.
        val timestamp = prefs.getLong(AD_FREE_TIMESTAMP, 0)

        val difference = System.currentTimeMillis() - timestamp
        Log.d("AdFreeManagerDebugging",difference.toString())
        return if (System.currentTimeMillis() - timestamp < AD_FREE_DURATION) {
            true
        } else {
            // An expired period also removes the stored timestamp and sets the purchase flag to
            // false; a missing one leaves the flag as it is.
            grantAdFreePeriod(context, false)
            false
        }
    }

    // Start a 24-hour ad-free period by saving current time, or clear it, and store the subscription status
    fun grantAdFreePeriod(context: Context, isAdFree: Boolean) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        if (isAdFree){
            prefs.edit().putLong(AD_FREE_TIMESTAMP, System.currentTimeMillis()).apply()
        }else{
            // Only the end of a granted period takes the flag back; a bought premium has no timestamp.
            if (!prefs.contains(AD_FREE_TIMESTAMP)) return
            prefs.edit().remove(AD_FREE_TIMESTAMP).apply()
        }
        setSubscriptionStatus(context, isAdFree)
    }

    private fun setSubscriptionStatus(context: Context, isSubscribed: Boolean) {
        val sharedPreference = MySharedPreference(context)
        sharedPreference.putAppPurchases(isSubscribed)
    }
}
