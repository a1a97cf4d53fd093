// Stand-in for Google Mobile Ads (not served here): no ad ever fills.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/** An app-open ad. No request ever fills, so no instance is ever handed out. */
public abstract class AppOpenAd {
  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract FullScreenContentCallback getFullScreenContentCallback();

  public abstract void show(Activity activity);

  /** Reports no fill to the callback on the main thread. */
  public static void load(
      Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
    new Handler(Looper.getMainLooper())
        .post(
            () ->
                loadCallback.onAdFailedToLoad(
                    new LoadAdError(
                        AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN)));
  }

  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
