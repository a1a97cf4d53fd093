/*
 * Binds the bottom_sheet_alarm layout: a ConstraintLayout root with a seek bar, three text views
 * and a save button, all required. Both inflate paths hand the new root to bind, which finds the
 * five children in declaration order. bind returns a binding whose fields are all non-null, or
 * throws naming the first child that is absent. getRoot() returns the same root that was passed to
 * bind.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class BottomSheetAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar alarmSeekBar;

  @NonNull
  public final TextView headingAdjustment;

  @NonNull
  public final TextView prayerNameTextView;

  @NonNull
  public final Button saveAlarmButton;

  @NonNull
  public final TextView selectedTimeOffsetTextView;

  /**
   * The three TextView parameters can be swapped without a compile error, so their order must
   * match the call in bind.
   */
  private BottomSheetAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar alarmSeekBar, @NonNull TextView headingAdjustment,
      @NonNull TextView prayerNameTextView, @NonNull Button saveAlarmButton,
      @NonNull TextView selectedTimeOffsetTextView) {
    this.rootView = rootView;
    this.alarmSeekBar = alarmSeekBar;
    this.headingAdjustment = headingAdjustment;
    this.prayerNameTextView = prayerNameTextView;
    this.saveAlarmButton = saveAlarmButton;
    this.selectedTimeOffsetTextView = selectedTimeOffsetTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() and supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params. Attaching happens afterwards so that
    // bind always receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlarmBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // If every view but saveAlarmButton is present, the loop of checks breaks at the fourth lookup
    // with id set to R.id.saveAlarmButton, and selectedTimeOffsetTextView is never looked up.
    missingId: {
      id = R.id.alarmSeekBar;
      // The lookup searches only beneath rootView, not rootView itself, and the result is cast to
      // SeekBar on assignment.
      SeekBar alarmSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmSeekBar == null) {
        break missingId;
      }

      id = R.id.headingAdjustment;
      TextView headingAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (headingAdjustment == null) {
        break missingId;
      }

      id = R.id.prayerNameTextView;
      TextView prayerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (prayerNameTextView == null) {
        break missingId;
      }

      id = R.id.saveAlarmButton;
      Button saveAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAlarmButton == null) {
        break missingId;
      }

      id = R.id.selectedTimeOffsetTextView;
      TextView selectedTimeOffsetTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTimeOffsetTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new BottomSheetAlarmBinding((ConstraintLayout) rootView, alarmSeekBar,
          headingAdjustment, prayerNameTextView, saveAlarmButton, selectedTimeOffsetTextView);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing
    // rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
