// Stand-in for Google's User Messaging Platform (consent, not served here): consent is gathered at once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Consent entry point. The stand-in serves no region that asks for a consent form: every update
 * succeeds at once with consent not required, so ads may be requested and no form is shown.
 */
public final class UserMessagingPlatform {
  private static final ConsentInformation CONSENT_NOT_REQUIRED =
      new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(
            Activity activity,
            ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
          // The listener runs at once on the calling thread, before requestConsentInfoUpdate
          // returns; the library calls back later on the main thread.
          onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
        }

        /** Consent is not required here, so ads may always be requested. */
        @Override
        public boolean canRequestAds() {
          return true;
        }
      };

  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return CONSENT_NOT_REQUIRED;
  }

  /** No form is required, so the form counts as dismissed at once, without an error. */
  public static void loadAndShowConsentFormIfRequired(
      Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
    onConsentFormDismissedListener.onConsentFormDismissed(null);
  }
}
