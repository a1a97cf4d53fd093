/*
 * Base type for SplashAppOpen's outcome; a subclass supplies both the success and the failure
 * handling.
 */
package com.example.muslimcommunityapp.adds

/**
 * Outcome of a full-screen ad flow: onDone once the ad was shown and closed, onFail when no ad
 * could be loaded or shown. Exactly one of them is called per flow.
 */
abstract class AdCallBack {
    abstract fun onDone()
    abstract fun onFail()
}
