// Stand-in for Google Mobile Ads (not served here): no ad ever fills.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area where a native ad's main image or video is drawn; stays empty here. */
public class MediaView extends FrameLayout {
  /**
   * The SDK's view also has setMediaContent and setImageScaleType; this one never draws anything.
   */
  public MediaView(Context context) {
    super(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
