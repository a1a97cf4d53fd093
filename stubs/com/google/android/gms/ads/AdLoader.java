// Stand-in for Google Mobile Ads (not served here): no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads for one ad unit. Every load ends in the listener's onAdFailedToLoad (no fill). */
public class AdLoader {
  private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
  private final AdListener adListener;

  private AdLoader(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener, AdListener adListener) {
    this.onNativeAdLoadedListener = onNativeAdLoadedListener;
    this.adListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    if (adListener == null) {
      return;
    }
    // The SDK requests an ad. This one posts a no-fill failure to the main looper, which arrives
    // after loadAd returns, and never calls the native-ad listener.
    new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(LoadAdError.noFill()));
  }

  public static class Builder {
    private final Context context;
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {
      this.context = context;
      this.adUnitId = adUnitId;
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
      this.onNativeAdLoadedListener = onNativeAdLoadedListener;
      return this;
    }

    public Builder withAdListener(AdListener adListener) {
      this.adListener = adListener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(onNativeAdLoadedListener, adListener);
    }
  }
}
