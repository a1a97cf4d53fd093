/*
 * Maps the activity_halal_qrscanner layout onto ten typed fields: image views, text views, a
 * button and two containers. Either inflate overload creates the tree and passes its root to bind.
 * bind finds each child by id, in a fixed order, and returns a complete binding only when none is
 * missing. On the first absent id it throws an exception carrying that id's resource name, so a
 * layout that lacks one of these views fails at once when bound.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityHalalQrscannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final TextView detailTxt;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView qrScanner;

  @NonNull
  public final ConstraintLayout scannerLayout;

  /**
   * Private, with bind as its sole caller, so each field is set exactly once to a view that was
   * found.
   */
  private ActivityHalalQrscannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull FrameLayout bannerLayout,
      @NonNull Button buttonStart, @NonNull TextView detailTxt, @NonNull TextView headingText,
      @NonNull TextView headingText2, @NonNull ImageView line, @NonNull ImageView line2,
      @NonNull ImageView qrScanner, @NonNull ConstraintLayout scannerLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bannerLayout = bannerLayout;
    this.buttonStart = buttonStart;
    this.detailTxt = detailTxt;
    this.headingText = headingText;
    this.headingText2 = headingText2;
    this.line = line;
    this.line2 = line2;
    this.qrScanner = qrScanner;
    this.scannerLayout = scannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHalalQrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, for a root the caller will place itself. Without a container, its
    // layout_ attributes are not yet turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalalQrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, whatever the flag, so the view handed to bind is always the
    // layout's own root, sized with parameters from the parent when one is given.
    View root = inflater.inflate(R.layout.activity_halal_qrscanner, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only when asked. A true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalalQrscannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so when a check fails, id already holds the
      // value that failed. If bannerLayout were absent, backArrow would pass, bannerLayout would
      // fail, and the message would name bannerLayout.
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.detailTxt;
      TextView detailTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailTxt == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.headingText2;
      TextView headingText2 = ViewBindings.findChildViewById(rootView, id);
      if (headingText2 == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.qrScanner;
      ImageView qrScanner = ViewBindings.findChildViewById(rootView, id);
      if (qrScanner == null) {
        break missingId;
      }

      // The last check. A wrong-typed view under this id throws ClassCastException on assignment
      // instead of being reported missing.
      id = R.id.scannerLayout;
      ConstraintLayout scannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scannerLayout == null) {
        break missingId;
      }

      // Built only when all ten children were found. The root must itself be a ConstraintLayout
      // for this cast to succeed.
      return new ActivityHalalQrscannerBinding((ConstraintLayout) rootView, backArrow, bannerLayout,
          buttonStart, detailTxt, headingText, headingText2, line, line2, qrScanner, scannerLayout);
    }
    // getResourceName turns the failing id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
