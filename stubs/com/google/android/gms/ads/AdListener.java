// Stand-in for Google Mobile Ads (not served here): no ad ever fills.
package com.google.android.gms.ads;

/** Ad lifecycle events; override the ones of interest, the rest are ignored. */
public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}

  public void onAdImpression() {}

  public void onAdClicked() {}
}
