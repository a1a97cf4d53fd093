/*
 * Inflates the banner_medium_shimer layout, or wraps a copy that is already inflated, and holds
 * typed references to its ad view, its shimmer container and its LinearLayout root. Both inflate
 * overloads end in bind, the only place the references are looked up, so any view reaching the
 * binding is checked the same way. The private constructor sets every field once, so the binding
 * never changes after bind returns it.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class BannerMediumShimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout shimmerIncluded;

  private BannerMediumShimerBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout shimmerIncluded) {
    this.rootView = rootView;
    this.adView = adView;
    this.shimmer = shimmer;
    this.shimmerIncluded = shimmerIncluded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMediumShimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned root has none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMediumShimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call is given false so that it returns the inflated root rather than the parent,
    // which is the view bind needs. Attaching is done by hand below, and a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.banner_medium_shimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMediumShimerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // The lookups run in order and stop at the first failure. If adView is found but shimmer is
    // not, id is left at R.id.shimmer and the message names that id.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // shimmerIncluded is not searched for. It is the root cast again, so it and getRoot() return
      // the same object.
      LinearLayout shimmerIncluded = (LinearLayout) rootView;

      return new BannerMediumShimerBinding((LinearLayout) rootView, adView, shimmer,
          shimmerIncluded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
