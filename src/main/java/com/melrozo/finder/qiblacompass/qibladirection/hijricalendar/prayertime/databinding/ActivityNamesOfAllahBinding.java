/*
 * Holds typed references to the ten child views of the activity_names_of_allah layout, plus its
 * root. inflate inflates that layout and passes the root to bind. bind looks up each view by id in
 * alphabetical order and builds the instance through the private constructor. If any view is
 * absent, bind throws NullPointerException naming the first missing id, so an instance never has a
 * null field.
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

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

/**
 * Cannot change once built: all fields are final, and the private constructor is reached only from
 * bind.
 */
public final class ActivityNamesOfAllahBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView bismillahImage;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView nameDetails;

  @NonNull
  public final TextView namesHeading;

  @NonNull
  public final ConstraintLayout playingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMain;

  @NonNull
  public final ImageView seperator;

  /**
   * The parameter order must match the argument list in bind; four pairs of neighbouring
   * parameters share a type, so a swap would still compile.
   */
  private ActivityNamesOfAllahBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView bismillahImage,
      @NonNull ConstraintLayout button, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView nameDetails, @NonNull TextView namesHeading,
      @NonNull ConstraintLayout playingLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewMain, @NonNull ImageView seperator) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bismillahImage = bismillahImage;
    this.button = button;
    this.headerLayout = headerLayout;
    this.nameDetails = nameDetails;
    this.namesHeading = namesHeading;
    this.playingLayout = playingLayout;
    this.progressBar = progressBar;
    this.recyclerViewMain = recyclerViewMain;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamesOfAllahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamesOfAllahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent serves only to size the root's layout params, and
    // attaching happens by hand when asked.
    View root = inflater.inflate(R.layout.activity_names_of_allah, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast for the root field; a failed cast
   * throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityNamesOfAllahBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break leaves the failing id behind. For example, if
    // headerLayout is absent, backArrow, bismillahImage and button are found, id is
    // R.id.headerLayout at the break, and that name appears in the message.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bismillahImage;
      ImageView bismillahImage = ViewBindings.findChildViewById(rootView, id);
      if (bismillahImage == null) {
        break missingId;
      }

      id = R.id.button;
      ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nameDetails;
      TextView nameDetails = ViewBindings.findChildViewById(rootView, id);
      if (nameDetails == null) {
        break missingId;
      }

      id = R.id.namesHeading;
      TextView namesHeading = ViewBindings.findChildViewById(rootView, id);
      if (namesHeading == null) {
        break missingId;
      }

      id = R.id.playingLayout;
      ConstraintLayout playingLayout = ViewBindings.findChildViewById(rootView, id);
      if (playingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewMain;
      RecyclerView recyclerViewMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      id = R.id.seperator;
      ImageView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      return new ActivityNamesOfAllahBinding((ConstraintLayout) rootView, backArrow, bismillahImage,
          button, headerLayout, nameDetails, namesHeading, playingLayout, progressBar,
          recyclerViewMain, seperator);
    }
    // Converts the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
