/*
 * Binds the calendar_day_layout view, a ConstraintLayout with two text views, one for a day label
 * and one labelled Hijri by its id. inflate creates the root, attaches it only on request, and
 * passes it to bind, which finds both text views or throws. The resulting object holds the root
 * and the two children for the caller to fill in.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final TextView calendarDayTextHijri;

  private CalendarDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarDayText, @NonNull TextView calendarDayTextHijri) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.calendarDayTextHijri = calendarDayTextHijri;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params from a container until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gets layout params for the root while still returning the
    // root itself. addView below attaches it only when asked and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // calendarDayText is checked first, so a layout missing both text views reports
    // calendarDayText only.
    missingId: {
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.calendarDayTextHijri;
      // A view of a different class under this id throws ClassCastException at the assignment;
      // only an absent id takes the break path.
      TextView calendarDayTextHijri = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTextHijri == null) {
        break missingId;
      }

      return new CalendarDayLayoutBinding((ConstraintLayout) rootView, calendarDayText,
          calendarDayTextHijri);
    }
    // The resource name in the message comes from the id that failed last, which is the only one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
