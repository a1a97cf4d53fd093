// Stand-in for Google's User Messaging Platform (consent, not served here): consent is gathered at once.
package com.google.android.ump;

/** A consent form. The stand-in never needs one; only its dismissal callback is used. */
public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }
}
