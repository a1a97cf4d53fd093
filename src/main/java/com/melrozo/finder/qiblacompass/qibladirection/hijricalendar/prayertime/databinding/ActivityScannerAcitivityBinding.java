/*
 * Gives typed access to the views of the activity_scanner_acitivity layout, among them a CameraX
 * PreviewView, a ProgressBar and the scanner images. The inflate overloads build the tree and pass
 * it to bind. bind finds each child by id in a fixed order and throws naming the first one absent.
 * The root is exposed twice, through getRoot and as the field main.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityScannerAcitivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView failedtv2;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final ImageView line;

  /**
   * This is the root view itself, not a child, so main and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar pbMain2;

  /**
   * Only the reference is held; nothing in this class starts a camera or attaches a use case to
   * this preview.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView qrScanner;

  @NonNull
  public final ImageView retryImageView2;

  @NonNull
  public final ConstraintLayout scannerLayout;

  @NonNull
  public final ImageView scanningLine;

  private ActivityScannerAcitivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView failedtv2, @NonNull TextView headingText,
      @NonNull TextView instructions, @NonNull ImageView line, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar pbMain2,
      @NonNull PreviewView previewView, @NonNull ImageView qrScanner,
      @NonNull ImageView retryImageView2, @NonNull ConstraintLayout scannerLayout,
      @NonNull ImageView scanningLine) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.failedtv2 = failedtv2;
    this.headingText = headingText;
    this.instructions = instructions;
    this.line = line;
    this.main = main;
    this.mainLayout = mainLayout;
    this.pbMain2 = pbMain2;
    this.previewView = previewView;
    this.qrScanner = qrScanner;
    this.retryImageView2 = retryImageView2;
    this.scannerLayout = scannerLayout;
    this.scanningLine = scanningLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root comes back and addView does any
    // attaching. A null parent together with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_scanner_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerAcitivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.failedtv2;
      TextView failedtv2 = ViewBindings.findChildViewById(rootView, id);
      if (failedtv2 == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root view carries the main id, and findChildViewById looks only below the root, so
      // main is taken by casting rootView instead. No id is set and no null check follows, because
      // rootView is required non-null. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pbMain2;
      ProgressBar pbMain2 = ViewBindings.findChildViewById(rootView, id);
      if (pbMain2 == null) {
        break missingId;
      }

      id = R.id.previewView;
      // The layout must declare PreviewView, or a subclass, under this id, or the assignment's
      // cast throws.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.qrScanner;
      ImageView qrScanner = ViewBindings.findChildViewById(rootView, id);
      if (qrScanner == null) {
        break missingId;
      }

      id = R.id.retryImageView2;
      ImageView retryImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (retryImageView2 == null) {
        break missingId;
      }

      id = R.id.scannerLayout;
      ConstraintLayout scannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scannerLayout == null) {
        break missingId;
      }

      id = R.id.scanningLine;
      ImageView scanningLine = ViewBindings.findChildViewById(rootView, id);
      if (scanningLine == null) {
        break missingId;
      }

      // rootView ends up stored twice, as rootView and as main. Arguments must match the
      // constructor's order: five are ImageViews and three are child ConstraintLayouts, so
      // swapping mainLayout and scannerLayout, for example, would compile but bind the wrong
      // views.
      return new ActivityScannerAcitivityBinding((ConstraintLayout) rootView, backArrow, failedtv2,
          headingText, instructions, line, main, mainLayout, pbMain2, previewView, qrScanner,
          retryImageView2, scannerLayout, scanningLine);
    }
    // The id is turned into a name such as one ending in :id/failedtv2 when that is the first view
    // absent. main never reaches this line, because it is not looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
