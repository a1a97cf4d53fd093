/*
 * Gives typed access to the views of the activity_reciter_details layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every required child by id in a fixed order and throws if one is absent, so an
 * instance exists only once every field has been found. The object keeps only these references and
 * no other state.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.muslimcommunityapp.utils.ArcProgressView;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityReciterDetailsBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ConstraintLayout. Unlike the child views, it is
   * reached through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView backwardButton;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ArcProgressView customArcProgress;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageFilterView imageViewFilter;

  @NonNull
  public final ImageView mainArc;

  @NonNull
  public final TextView reciterHeadingText;

  @NonNull
  public final TextView recitersName;

  @NonNull
  public final ConstraintLayout reciterslayoutt;

  @NonNull
  public final TextView surahName;

  @NonNull
  public final TextView totalVerses;

  @NonNull
  public final TextView tvElapsedTime;

  @NonNull
  public final TextView tvRemainingTime;

  /**
   * The constructor is private, so bind is the only way to create an instance. It stores each
   * reference as given and checks nothing itself, because bind has already rejected nulls.
   */
  private ActivityReciterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView backwardButton,
      @NonNull ConstraintLayout controlsLayout, @NonNull ArcProgressView customArcProgress,
      @NonNull ConstraintLayout detailsLayout, @NonNull ImageView forwardButton,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageFilterView imageViewFilter,
      @NonNull ImageView mainArc, @NonNull TextView reciterHeadingText,
      @NonNull TextView recitersName, @NonNull ConstraintLayout reciterslayoutt,
      @NonNull TextView surahName, @NonNull TextView totalVerses, @NonNull TextView tvElapsedTime,
      @NonNull TextView tvRemainingTime) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backwardButton = backwardButton;
    this.controlsLayout = controlsLayout;
    this.customArcProgress = customArcProgress;
    this.detailsLayout = detailsLayout;
    this.forwardButton = forwardButton;
    this.headerLayout = headerLayout;
    this.imageViewFilter = imageViewFilter;
    this.mainArc = mainArc;
    this.reciterHeadingText = reciterHeadingText;
    this.recitersName = recitersName;
    this.reciterslayoutt = reciterslayoutt;
    this.surahName = surahName;
    this.totalVerses = totalVerses;
    this.tvElapsedTime = tvElapsedTime;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and nothing is attached. The
   * caller must place the returned root itself, for example with setContentView.
   */
  @NonNull
  public static ActivityReciterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReciterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the layout's own root rather than the parent. The addView below then does any
    // attaching. If attachToParent is true while parent is null, addView runs on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_reciter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReciterDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.backArrow;
      // findChildViewById searches only the root's descendants, never the root itself. The result
      // is cast to the declared type at the assignment, so a view with this id but a different
      // class throws ClassCastException instead of breaking out.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backwardButton;
      ImageView backwardButton = ViewBindings.findChildViewById(rootView, id);
      if (backwardButton == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.customArcProgress;
      // The layout must declare ArcProgressView, or a subclass, under this id for the cast at this
      // assignment to pass.
      ArcProgressView customArcProgress = ViewBindings.findChildViewById(rootView, id);
      if (customArcProgress == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageViewFilter;
      ImageFilterView imageViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilter == null) {
        break missingId;
      }

      id = R.id.mainArc;
      ImageView mainArc = ViewBindings.findChildViewById(rootView, id);
      if (mainArc == null) {
        break missingId;
      }

      id = R.id.reciterHeadingText;
      TextView reciterHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (reciterHeadingText == null) {
        break missingId;
      }

      id = R.id.recitersName;
      TextView recitersName = ViewBindings.findChildViewById(rootView, id);
      if (recitersName == null) {
        break missingId;
      }

      id = R.id.reciterslayoutt;
      ConstraintLayout reciterslayoutt = ViewBindings.findChildViewById(rootView, id);
      if (reciterslayoutt == null) {
        break missingId;
      }

      id = R.id.surahName;
      TextView surahName = ViewBindings.findChildViewById(rootView, id);
      if (surahName == null) {
        break missingId;
      }

      id = R.id.totalVerses;
      TextView totalVerses = ViewBindings.findChildViewById(rootView, id);
      if (totalVerses == null) {
        break missingId;
      }

      id = R.id.tvElapsedTime;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six are TextViews, so swapping
      // two of them, such as tvElapsedTime and tvRemainingTime, would still compile but bind the
      // wrong views. The cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityReciterDetailsBinding((ConstraintLayout) rootView, backArrow,
          backwardButton, controlsLayout, customArcProgress, detailsLayout, forwardButton,
          headerLayout, imageViewFilter, mainArc, reciterHeadingText, recitersName,
          reciterslayoutt, surahName, totalVerses, tvElapsedTime, tvRemainingTime);
    }
    // This line is reached only through a break. getResourceName turns the int id into a readable
    // name in the form package:id/entry, ending in :id/backArrow when that view is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
