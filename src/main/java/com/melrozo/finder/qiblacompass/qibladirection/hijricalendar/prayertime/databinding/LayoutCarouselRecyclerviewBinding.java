/*
 * Wraps an inflated layout_carousel_recyclerview layout whose root is a CarouselRecyclerview,
 * exposing that root through getRoot. Both inflate overloads funnel into bind, which only checks
 * for null and casts, so the binding holds no child references.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class LayoutCarouselRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final CarouselRecyclerview rootView;

  private LayoutCarouselRecyclerviewBinding(@NonNull CarouselRecyclerview rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CarouselRecyclerview getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view rather than the parent.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_carousel_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselRecyclerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new LayoutCarouselRecyclerviewBinding((CarouselRecyclerview) rootView);
  }
}
