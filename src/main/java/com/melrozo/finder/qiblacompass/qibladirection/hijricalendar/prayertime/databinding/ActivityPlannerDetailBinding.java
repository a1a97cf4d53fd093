/*
 * Binds the planner detail layout to typed view fields. inflate turns
 * R.layout.activity_planner_detail into a view tree, attaches it to a parent only on request, and
 * passes the root to bind. bind looks up six required children by id, takes the root itself as
 * main, and either builds the binding or throws naming the first child it could not find. Every
 * field is final and set once in the private constructor, so a binding exists only when all of its
 * views were found.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityPlannerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CardView cd;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Same object as rootView, so main and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView plannerImageView;

  @NonNull
  public final TextView titleText;

  private ActivityPlannerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull CardView cd, @NonNull TextView contentText,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout main,
      @NonNull ImageView plannerImageView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.cd = cd;
    this.contentText = contentText;
    this.headerLayout = headerLayout;
    this.main = main;
    this.plannerImageView = plannerImageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and stays unattached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because with true LayoutInflater returns the parent
    // instead of the new root. The parent still supplies layout params, and the manual addView
    // keeps the root in hand for bind. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_planner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlannerDetailBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cd;
      CardView cd = ViewBindings.findChildViewById(rootView, id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root fills main by a cast, not a lookup, since findChildViewById searches beneath the
      // root. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.plannerImageView;
      ImageView plannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (plannerImageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityPlannerDetailBinding((ConstraintLayout) rootView, backArrow, cd,
          contentText, headerLayout, main, plannerImageView, titleText);
    }
    // Only a break reaches this. For example, with contentText and titleText both absent, id still
    // holds R.id.contentText, which is checked first, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
