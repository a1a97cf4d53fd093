// Stand-in for Google Mobile Ads (not served here): no ad ever fills.
package com.google.android.gms.ads;

/** Events of a full-screen ad once it is asked to show. */
public abstract class FullScreenContentCallback {
  /**
   * The SDK's class also has onAdClicked and onAdImpression, which are missing here.
   */
  public void onAdShowedFullScreenContent() {}

  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
