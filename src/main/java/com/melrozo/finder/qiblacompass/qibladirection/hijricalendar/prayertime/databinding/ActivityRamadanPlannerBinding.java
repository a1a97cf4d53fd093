/*
 * Inflates R.layout.activity_ramadan_planner, or wraps an existing root, and exposes the back
 * arrow, the RecyclerView, the top image and the root as final fields. bind looks up the three
 * children in turn and uses the root as main. It builds the instance only when all three are
 * found, and otherwise throws a NullPointerException naming the first missing id.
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

public final class ActivityRamadanPlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView ramzanPlannerRecyclerView;

  @NonNull
  public final ImageView topLayout;

  /**
   * Private and reached only from bind, which has already checked each view, so nothing is
   * validated here.
   */
  private ActivityRamadanPlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout main,
      @NonNull RecyclerView ramzanPlannerRecyclerView, @NonNull ImageView topLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.main = main;
    this.ramzanPlannerRecyclerView = ramzanPlannerRecyclerView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRamadanPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRamadanPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root, not parent. Attaching, if
    // asked for, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ramadan_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRamadanPlannerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The root itself rather than a lookup, so it cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.ramzanPlannerRecyclerView;
      RecyclerView ramzanPlannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ramzanPlannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ImageView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView and main receive the same object.
      return new ActivityRamadanPlannerBinding((ConstraintLayout) rootView, backArrow, main,
          ramzanPlannerRecyclerView, topLayout);
    }
    // Example: if backArrow exists but ramzanPlannerRecyclerView does not, id names the
    // RecyclerView and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
