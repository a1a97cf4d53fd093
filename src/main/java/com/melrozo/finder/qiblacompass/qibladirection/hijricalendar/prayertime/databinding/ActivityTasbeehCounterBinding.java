/*
 * Binds the activity_tasbeeh_counter layout in the same way. inflate creates the views and passes
 * the root to bind, which finds backArrow, headerLayout and tasbeehRecyclerView by id and builds
 * the instance only when all three exist. The root must be a ConstraintLayout and is kept both as
 * rootView and as main.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityTasbeehCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView tasbeehRecyclerView;

  /**
   * Private; only bind calls it, after all three lookups have succeeded.
   */
  private ActivityTasbeehCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout main, @NonNull RecyclerView tasbeehRecyclerView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.headerLayout = headerLayout;
    this.main = main;
    this.tasbeehRecyclerView = tasbeehRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasbeehCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasbeehCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the layout's own root is returned. parent only supplies
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tasbeeh_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasbeehCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, so main and rootView are the same view. A root that is not a
      // ConstraintLayout throws a ClassCastException here once the first two lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tasbeehRecyclerView;
      RecyclerView tasbeehRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tasbeehRecyclerView == null) {
        break missingId;
      }

      return new ActivityTasbeehCounterBinding((ConstraintLayout) rootView, backArrow,
          headerLayout, main, tasbeehRecyclerView);
    }
    // id still holds the id of the failed lookup, for example R.id.tasbeehRecyclerView when only
    // the list is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
