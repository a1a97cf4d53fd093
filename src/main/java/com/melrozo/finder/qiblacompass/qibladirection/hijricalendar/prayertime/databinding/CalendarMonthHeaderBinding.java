/*
 * Binds calendar_month_header: a LinearLayout root containing a month text view and a LinearLayout
 * of titles. inflate creates the root, attaches it when asked, and leaves the lookups to bind.
 * bind builds the binding only when both children exist, so monthTextView and titlesContainer are
 * never null on a returned instance.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class CalendarMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final LinearLayout titlesContainer;

  private CalendarMonthHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthTextView, @NonNull LinearLayout titlesContainer) {
    this.rootView = rootView;
    this.monthTextView = monthTextView;
    this.titlesContainer = titlesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without layout params. The caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so that the root, not parent, comes back for bind; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.calendar_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // monthTextView is checked before titlesContainer. If only titlesContainer is missing, id
    // holds R.id.titlesContainer when the block exits.
    missingId: {
      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.titlesContainer;
      // titlesContainer must really be a LinearLayout, because the generic lookup casts on
      // assignment and any other view class throws ClassCastException.
      LinearLayout titlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (titlesContainer == null) {
        break missingId;
      }

      return new CalendarMonthHeaderBinding((LinearLayout) rootView, monthTextView, titlesContainer);
    }
    // The message names the missing view by its resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
