/*
 * Binds the views of R.layout.activity_prayer_times, including a RecyclerView, a ProgressBar and a
 * Lottie animation view, to 16 public final fields. inflate builds the tree, adds it to a parent
 * only on request, and passes the root to bind. bind searches for 15 children by id in
 * alphabetical order, takes the root itself as main, and either returns the binding or throws
 * naming the first missing id.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityPrayerTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView IslamicDateTv;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headingSub;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ImageView locationTag;

  @NonNull
  public final TextView locationText;

  /**
   * A view type from the Lottie library. bind requires it just like the platform views, so the
   * layout must declare this class for the id.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * The root itself, not a child: bind assigns it by cast, so main and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final RecyclerView prayerTimesRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout textLayout;

  /**
   * Only bind calls this, and it passes the root twice, as rootView and as main.
   */
  private ActivityPrayerTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView IslamicDateTv, @NonNull ImageView backArrow, @NonNull ImageView backButton,
      @NonNull TextView dateTv, @NonNull TextView dayTv, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView headingSub, @NonNull ConstraintLayout locationLayout,
      @NonNull ImageView locationTag, @NonNull TextView locationText,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout main,
      @NonNull ImageView nextButton, @NonNull RecyclerView prayerTimesRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout textLayout) {
    this.rootView = rootView;
    this.IslamicDateTv = IslamicDateTv;
    this.backArrow = backArrow;
    this.backButton = backButton;
    this.dateTv = dateTv;
    this.dayTv = dayTv;
    this.headerLayout = headerLayout;
    this.headingSub = headingSub;
    this.locationLayout = locationLayout;
    this.locationTag = locationTag;
    this.locationText = locationText;
    this.lottieAnimationView = lottieAnimationView;
    this.main = main;
    this.nextButton = nextButton;
    this.prayerTimesRecyclerView = prayerTimesRecyclerView;
    this.progressBar = progressBar;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, since LayoutInflater would otherwise return the parent rather
    // than this layout's root. Attaching is done by hand below and needs a non-null parent when
    // attachToParent is true. In that case a throwing bind leaves the root already added to
    // parent.
    View root = inflater.inflate(R.layout.activity_prayer_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayerTimesBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id.
    int id;
    // Alphabetical order puts IslamicDateTv first because uppercase sorts before lowercase. So if
    // it and dateTv are both missing, the error names IslamicDateTv.
    missingId: {
      id = R.id.IslamicDateTv;
      // The generic lookup casts at this assignment, so a view with this id but of another class
      // throws ClassCastException rather than giving null.
      TextView IslamicDateTv = ViewBindings.findChildViewById(rootView, id);
      if (IslamicDateTv == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headingSub;
      TextView headingSub = ViewBindings.findChildViewById(rootView, id);
      if (headingSub == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationTag;
      ImageView locationTag = ViewBindings.findChildViewById(rootView, id);
      if (locationTag == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Cast, not search, because findChildViewById looks only beneath the root. A root that is
      // not a ConstraintLayout throws ClassCastException here, before nextButton is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prayerTimesRecyclerView;
      RecyclerView prayerTimesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Every reference here was checked non-null above, which is what lets the constructor's
      // parameters be @NonNull.
      return new ActivityPrayerTimesBinding((ConstraintLayout) rootView, IslamicDateTv, backArrow,
          backButton, dateTv, dayTv, headerLayout, headingSub, locationLayout, locationTag,
          locationText, lottieAnimationView, main, nextButton, prayerTimesRecyclerView,
          progressBar, textLayout);
    }
    // Only reached by a break, so id still holds the failing lookup's id, for example
    // R.id.progressBar when that view is absent. getResourceName turns it into a name ending in
    // id/progressBar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
