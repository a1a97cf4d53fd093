/*
 * Holds typed references to the six required children of the activity_holy_quran_reading layout: a
 * back arrow, next and previous buttons, a header layout, a title text view and a ViewPager2.
 * inflate builds the view tree and passes its root to bind; bind can also be called on a tree that
 * already exists. bind finds every child before it calls the constructor, so a binding it returns
 * has no null field, and a missing child raises an exception instead.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityHolyQuranReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView juzOrSurahName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHolyQuranReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull Button btnNext, @NonNull Button btnPrevious,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView juzOrSurahName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.headerLayout = headerLayout;
    this.juzOrSurahName = juzOrSurahName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHolyQuranReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHolyQuranReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than parent, which
    // is the view bind must cast; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_holy_quran_reading, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHolyQuranReadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.juzOrSurahName;
      TextView juzOrSurahName = ViewBindings.findChildViewById(rootView, id);
      if (juzOrSurahName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even when every child was found.
      return new ActivityHolyQuranReadingBinding((ConstraintLayout) rootView, backArrow, btnNext,
          btnPrevious, headerLayout, juzOrSurahName, viewPager);
    }
    // id still holds the last ID tried, which is the first missing one in lookup order; for
    // example, if backArrow is found but btnNext is absent, the message names btnNext's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
