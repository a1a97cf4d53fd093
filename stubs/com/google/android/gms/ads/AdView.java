// Stand-in for Google Mobile Ads (not served here): no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner ad view. Usable in layouts and code; every load ends in onAdFailedToLoad with a
 * no-fill error, so the view stays empty.
 */
public class AdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;
  private boolean destroyed;

  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  /**
   * The SDK throws IllegalStateException when the ad unit ID is set a second time; this stub lets
   * a later call replace it.
   */
  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /** Reports no fill to the listener on the main thread; a destroyed view reports nothing. */
  public void loadAd(AdRequest adRequest) {
    new Handler(Looper.getMainLooper())
        .post(
            () -> {
              if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
              }
            });
  }

  public void destroy() {
    destroyed = true;
    adListener = null;
    removeAllViews();
  }
}
