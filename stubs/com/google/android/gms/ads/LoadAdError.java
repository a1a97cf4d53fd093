// Stand-in for Google Mobile Ads (not served here): no ad ever fills.
package com.google.android.gms.ads;

/** The error an ad load reports when no ad came back. */
public class LoadAdError extends AdError {
  /**
   * Unlike the SDK's error, this one carries no ResponseInfo.
   */
  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }

  /** The error every load in this stand-in ends with: the request was made, no ad filled it. */
  static LoadAdError noFill() {
    return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
  }
}
