/*
 * Inflates the activity_calorie_counter layout and keeps final, typed references to its
 * ConstraintLayout root and sixteen descendants. These include a CameraX PreviewView, a
 * ProgressBar, a TextView, and several ImageViews and ConstraintLayouts. inflate builds the tree,
 * attaches it to a parent only on request, and hands the root to bind. bind looks up each id in
 * field order and either returns a fully populated binding or throws, naming the first id it could
 * not find. No field can be null once an instance exists, so callers can use any of them without
 * checks.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Because it implements ViewBinding, code written against that interface can reach the root
 * through getRoot without knowing this layout.
 */
public final class ActivityCalorieCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ConstraintLayout cLayout;

  /**
   * The field is typed as PreviewView, so if the layout puts a different view class under this id,
   * bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ConstraintLayout cautionlayout;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final TextView failedtv;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final ImageView retryImageView;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final ImageView scanningLine;

  /**
   * The constructor is private, so instances come only from bind, which passes the root and
   * sixteen non-null views in field order.
   */
  private ActivityCalorieCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull FrameLayout bannerLayout,
      @NonNull ConstraintLayout cLayout, @NonNull PreviewView cameraView,
      @NonNull ConstraintLayout cautionlayout, @NonNull ImageView dot, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull TextView failedtv, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ProgressBar pbMain, @NonNull ImageView retryImageView, @NonNull ImageView scanImage,
      @NonNull ImageView scanningLine) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bannerLayout = bannerLayout;
    this.cLayout = cLayout;
    this.cameraView = cameraView;
    this.cautionlayout = cautionlayout;
    this.dot = dot;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.failedtv = failedtv;
    this.headerLayout = headerLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.pbMain = pbMain;
    this.retryImageView = retryImageView;
    this.scanImage = scanImage;
    this.scanningLine = scanningLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalorieCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form: the root is neither attached nor given LayoutParams derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalorieCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false means the inflater uses parent only to build LayoutParams for the root. Attachment
    // is left to the check below.
    View root = inflater.inflate(R.layout.activity_calorie_counter, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so a missing id fails the same way
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityCalorieCounterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backArrow;
      // findChildViewById searches under rootView and returns null when no descendant carries the
      // id. Each null jumps straight to the error path with id still holding that step's value.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.cLayout;
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      // The lookup result is assigned to a PreviewView, so a view of another class found under
      // cameraView throws ClassCastException at this line.
      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cautionlayout;
      ConstraintLayout cautionlayout = ViewBindings.findChildViewById(rootView, id);
      if (cautionlayout == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.failedtv;
      TextView failedtv = ViewBindings.findChildViewById(rootView, id);
      if (failedtv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.retryImageView;
      ImageView retryImageView = ViewBindings.findChildViewById(rootView, id);
      if (retryImageView == null) {
        break missingId;
      }

      id = R.id.scanImage;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.scanningLine;
      ImageView scanningLine = ViewBindings.findChildViewById(rootView, id);
      if (scanningLine == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only once all sixteen children were found.
      return new ActivityCalorieCounterBinding((ConstraintLayout) rootView, backArrow, bannerLayout,
          cLayout, cameraView, cautionlayout, dot, dot2, dot3, failedtv, headerLayout, layout1,
          layout2, pbMain, retryImageView, scanImage, scanningLine);
    }
    // Only the first missing id is reported. For example, if both dot2 and dot3 are absent, the
    // message names dot2, because its check runs first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, ending in something like :id/dot2.
    // This shows which layout entry is absent instead of an integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
