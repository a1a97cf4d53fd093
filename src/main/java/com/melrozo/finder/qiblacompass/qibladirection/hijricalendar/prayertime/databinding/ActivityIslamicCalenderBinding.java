/*
 * Gives typed access to the eleven required child views of activity_islamic_calender. Among them
 * are a month CalendarView from the kizitonwose calendar library, a RecyclerView for events, a
 * Lottie animation view, a no-event image and previous and next month buttons. inflate builds the
 * tree and hands it to bind. bind looks each child up by ID in alphabetical field order and
 * constructs the binding only when all eleven are present. Every field is final and is set once in
 * the private constructor.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.kizitonwose.calendar.view.CalendarView;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityIslamicCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addEvent;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView islamicEventRecyclerView;

  @NonNull
  public final TextView islamicMonthTextView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageButton nextMonthNavigation;

  @NonNull
  public final ImageView noEventImageView;

  @NonNull
  public final ImageButton previousMonthNavigation;

  @NonNull
  public final TextView specialDayHeading;

  /**
   * Private, so instances come only from bind, which has already checked that none of the twelve
   * arguments is null.
   */
  private ActivityIslamicCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addEvent, @NonNull ImageView backArrow,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView islamicEventRecyclerView, @NonNull TextView islamicMonthTextView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageButton nextMonthNavigation,
      @NonNull ImageView noEventImageView, @NonNull ImageButton previousMonthNavigation,
      @NonNull TextView specialDayHeading) {
    this.rootView = rootView;
    this.addEvent = addEvent;
    this.backArrow = backArrow;
    this.calendarView = calendarView;
    this.headerLayout = headerLayout;
    this.islamicEventRecyclerView = islamicEventRecyclerView;
    this.islamicMonthTextView = islamicMonthTextView;
    this.lottieAnimationView = lottieAnimationView;
    this.nextMonthNavigation = nextMonthNavigation;
    this.noEventImageView = noEventImageView;
    this.previousMonthNavigation = previousMonthNavigation;
    this.specialDayHeading = specialDayHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIslamicCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no container layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIslamicCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, so bind receives the view
    // it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_islamic_calender, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIslamicCalenderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addEvent;
      // Lookups search the root's descendants only, so an ID placed on the root element itself
      // would not be found here.
      ImageView addEvent = ViewBindings.findChildViewById(rootView, id);
      if (addEvent == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The generic result of findChildViewById is cast by this assignment, so a view with this ID
      // but of another class throws ClassCastException here rather than reaching the null check.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.islamicEventRecyclerView;
      RecyclerView islamicEventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (islamicEventRecyclerView == null) {
        break missingId;
      }

      id = R.id.islamicMonthTextView;
      TextView islamicMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (islamicMonthTextView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.nextMonthNavigation;
      ImageButton nextMonthNavigation = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthNavigation == null) {
        break missingId;
      }

      id = R.id.noEventImageView;
      ImageView noEventImageView = ViewBindings.findChildViewById(rootView, id);
      if (noEventImageView == null) {
        break missingId;
      }

      id = R.id.previousMonthNavigation;
      ImageButton previousMonthNavigation = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthNavigation == null) {
        break missingId;
      }

      id = R.id.specialDayHeading;
      TextView specialDayHeading = ViewBindings.findChildViewById(rootView, id);
      if (specialDayHeading == null) {
        break missingId;
      }

      // The root is cast here; a layout whose top element is not a ConstraintLayout throws
      // ClassCastException even when all eleven children were found.
      return new ActivityIslamicCalenderBinding((ConstraintLayout) rootView, addEvent, backArrow,
          calendarView, headerLayout, islamicEventRecyclerView, islamicMonthTextView,
          lottieAnimationView, nextMonthNavigation, noEventImageView, previousMonthNavigation,
          specialDayHeading);
    }
    // The message can name any of the eleven IDs; for instance, a layout lacking only
    // specialDayHeading passes ten checks and reports that last ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
