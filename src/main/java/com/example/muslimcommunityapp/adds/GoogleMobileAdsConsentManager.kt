/*
 * gatherConsent chains two UMP steps: it refreshes the stored consent status, then shows the form
 * if one is required. Either step's error, or a final null, ends the chain with a single callback.
 * canRequestAds reads the status the SDK keeps, so it can be checked before gathering finishes.
 * The singleton holds only the application context.
 */
package com.example.muslimcommunityapp.adds

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's ad consent through the User Messaging Platform. One instance per process.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** True once the stored or freshly gathered consent allows ad requests. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Method Name: gatherConsent
     * Purpose: Updates the consent information and shows the consent form when one is required.
     * Parameters:
     * activity (Activity): The activity the form is shown over.
     * onConsentGatheringComplete ((FormError?) -> Unit): Called once, with null on success or the
     * error of the update or the form.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringComplete: (FormError?) -> Unit) {
        // Default parameters, with no debug settings or age flag set.
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Runs only after a successful update. The SDK shows a form only when the status
                // requires one, and the callback gets null when no form was needed or the form
                // completed.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onConsentGatheringComplete(formError)
                }
            },
            { requestConsentError -> onConsentGatheringComplete(requestConsentError) },
        )
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * The first caller's application context is kept; contexts passed by later calls are
         * ignored.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context.applicationContext).also { instance = it }
            }
    }
}
