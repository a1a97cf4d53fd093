// Stand-in for Google's User Messaging Platform (consent, not served here): consent is gathered at once.
package com.google.android.ump;

import android.app.Activity;

/** The user's consent state for this app. */
public interface ConsentInformation {
  void requestConsentInfoUpdate(
      Activity activity,
      ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
      OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

  /**
   * The library's interface also offers getConsentStatus and reset, which this one lacks.
   */
  boolean canRequestAds();

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
  }
}
