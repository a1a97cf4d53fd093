/*
 * Gives typed access to the views of the activity_secondary_splash layout: four circle images, two
 * text views, a Lottie animation view, an image and a nested layout. inflate builds the tree and
 * bind checks each child by id in a fixed order. The first absent child causes a
 * NullPointerException that names it. The root is exposed both through getRoot and as main.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivitySecondarySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circle4;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView heading;

  /**
   * Holds only the reference to the Lottie view; nothing here loads or plays an animation.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView quranimage;

  @NonNull
  public final ConstraintLayout topLayout;

  private ActivitySecondarySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circle, @NonNull ImageView circle2, @NonNull ImageView circle3,
      @NonNull ImageView circle4, @NonNull TextView detail, @NonNull TextView heading,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout main,
      @NonNull ImageView quranimage, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.circle = circle;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.detail = detail;
    this.heading = heading;
    this.lottieAnimationView = lottieAnimationView;
    this.main = main;
    this.quranimage = quranimage;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondarySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondarySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and addView handles attaching. A
    // null parent together with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_secondary_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondarySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle4;
      ImageView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The layout must declare LottieAnimationView, or a subclass, under this id for the
      // assignment's cast to pass.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root has the main id, but findChildViewById never matches the root, so main comes from
      // casting rootView. A non-ConstraintLayout root throws ClassCastException here, and
      // quranimage and topLayout are never checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.quranimage;
      ImageView quranimage = ViewBindings.findChildViewById(rootView, id);
      if (quranimage == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor. circle through circle4 are all ImageViews, so
      // reordering them would compile but swap which view each field holds.
      return new ActivitySecondarySplashBinding((ConstraintLayout) rootView, circle, circle2,
          circle3, circle4, detail, heading, lottieAnimationView, main, quranimage, topLayout);
    }
    // The id is turned into a name such as one ending in :id/circle3 when that view is the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
