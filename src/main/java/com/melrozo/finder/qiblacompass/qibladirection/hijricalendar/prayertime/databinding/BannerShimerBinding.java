/*
 * Binds the banner_shimer layout: it inflates the layout or takes an existing root, then looks up
 * two ad views and a shimmer container under it. The inflate overloads only create and optionally
 * attach the root, and bind does all the checking. Any required view that is absent makes
 * construction fail with its id name, so a caller never receives a binding with a null field.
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

public final class BannerShimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView banner;

  @NonNull
  public final AdView mediumBanner;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout shimmerIncluded;

  private BannerShimerBinding(@NonNull LinearLayout rootView, @NonNull AdView banner,
      @NonNull AdView mediumBanner, @NonNull ShimmerFrameLayout shimmer,
      @NonNull LinearLayout shimmerIncluded) {
    this.rootView = rootView;
    this.banner = banner;
    this.mediumBanner = mediumBanner;
    this.shimmer = shimmer;
    this.shimmerIncluded = shimmerIncluded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerShimerBinding inflate(@NonNull LayoutInflater inflater) {
    // A caller using this overload must add getRoot() to a container itself. The inflater had no
    // parent, so the root has no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerShimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root without attaching it.
    // Attaching it here would make inflate return parent instead of the root.
    View root = inflater.inflate(R.layout.banner_shimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerShimerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // Setting id before each lookup is what lets one exception path report the right view. If
    // banner and mediumBanner exist but shimmer is missing, id is R.id.shimmer when control leaves
    // the block.
    missingId: {
      id = R.id.banner;
      AdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mediumBanner;
      // findChildViewById is generic, so if the view under this id is not an AdView, the
      // assignment throws ClassCastException instead of returning null.
      AdView mediumBanner = ViewBindings.findChildViewById(rootView, id);
      if (mediumBanner == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The same root object is exposed as both getRoot() and shimmerIncluded.
      LinearLayout shimmerIncluded = (LinearLayout) rootView;

      return new BannerShimerBinding((LinearLayout) rootView, banner, mediumBanner, shimmer,
          shimmerIncluded);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the message,
    // which is easier to match against the layout than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
