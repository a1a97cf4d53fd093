/*
 * Gives typed access to thirteen child views of the activity_dua_reading layout: images, text
 * views, containers, a recycler view and an animation view. inflate creates the view tree and
 * hands its root to bind. bind looks each child up by id in declaration order and builds the
 * binding only when every one is present. Otherwise it throws, naming the first missing id. The
 * root is cast to ConstraintLayout and returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityDuaReadingBinding implements ViewBinding {
  /**
   * The view bind was called with, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView backDuaButton;

  @NonNull
  public final ImageView bismillahImage;

  @NonNull
  public final TextView bismillahTranslation;

  @NonNull
  public final ImageView buttonPlayorPause;

  @NonNull
  public final TextView duaName;

  @NonNull
  public final LottieAnimationView equalizerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView namesHeading;

  @NonNull
  public final ImageView nextDuaButton;

  @NonNull
  public final ConstraintLayout playingLayoutFinal;

  @NonNull
  public final RecyclerView readingRecyclerView;

  @NonNull
  public final ImageView seperator;

  /**
   * Only bind calls this, after each of the thirteen children has been found, so no field can hold
   * null.
   */
  private ActivityDuaReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView backDuaButton,
      @NonNull ImageView bismillahImage, @NonNull TextView bismillahTranslation,
      @NonNull ImageView buttonPlayorPause, @NonNull TextView duaName,
      @NonNull LottieAnimationView equalizerView, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView namesHeading, @NonNull ImageView nextDuaButton,
      @NonNull ConstraintLayout playingLayoutFinal, @NonNull RecyclerView readingRecyclerView,
      @NonNull ImageView seperator) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backDuaButton = backDuaButton;
    this.bismillahImage = bismillahImage;
    this.bismillahTranslation = bismillahTranslation;
    this.buttonPlayorPause = buttonPlayorPause;
    this.duaName = duaName;
    this.equalizerView = equalizerView;
    this.headerLayout = headerLayout;
    this.namesHeading = namesHeading;
    this.nextDuaButton = nextDuaButton;
    this.playingLayoutFinal = playingLayoutFinal;
    this.readingRecyclerView = readingRecyclerView;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root's layout_ attributes get no parameters at this point. The
    // result is ready for a caller to attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call, so the returned view is the layout root, never the
    // parent. Any parent given is used only to generate layout parameters.
    View root = inflater.inflate(R.layout.activity_dua_reading, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside the inflater keeps the return value pointing at the
      // layout root. A null parent combined with a true flag throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaReadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // The order of these blocks decides which id is reported. If backDuaButton and seperator are
      // both absent, the check stops at backDuaButton and never reaches seperator.
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backDuaButton;
      ImageView backDuaButton = ViewBindings.findChildViewById(rootView, id);
      if (backDuaButton == null) {
        break missingId;
      }

      id = R.id.bismillahImage;
      ImageView bismillahImage = ViewBindings.findChildViewById(rootView, id);
      if (bismillahImage == null) {
        break missingId;
      }

      id = R.id.bismillahTranslation;
      TextView bismillahTranslation = ViewBindings.findChildViewById(rootView, id);
      if (bismillahTranslation == null) {
        break missingId;
      }

      id = R.id.buttonPlayorPause;
      ImageView buttonPlayorPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayorPause == null) {
        break missingId;
      }

      id = R.id.duaName;
      TextView duaName = ViewBindings.findChildViewById(rootView, id);
      if (duaName == null) {
        break missingId;
      }

      id = R.id.equalizerView;
      // The lookup is generic, so assigning its result casts to the declared type. A view that
      // exists under this id but is not a LottieAnimationView throws ClassCastException here, not
      // the missing-view exception below.
      LottieAnimationView equalizerView = ViewBindings.findChildViewById(rootView, id);
      if (equalizerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.namesHeading;
      TextView namesHeading = ViewBindings.findChildViewById(rootView, id);
      if (namesHeading == null) {
        break missingId;
      }

      id = R.id.nextDuaButton;
      ImageView nextDuaButton = ViewBindings.findChildViewById(rootView, id);
      if (nextDuaButton == null) {
        break missingId;
      }

      id = R.id.playingLayoutFinal;
      ConstraintLayout playingLayoutFinal = ViewBindings.findChildViewById(rootView, id);
      if (playingLayoutFinal == null) {
        break missingId;
      }

      id = R.id.readingRecyclerView;
      RecyclerView readingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (readingRecyclerView == null) {
        break missingId;
      }

      id = R.id.seperator;
      ImageView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      // Only reached once all thirteen checks have passed. The root cast requires the layout to
      // start with a ConstraintLayout.
      return new ActivityDuaReadingBinding((ConstraintLayout) rootView, backArrow, backDuaButton,
          bismillahImage, bismillahTranslation, buttonPlayorPause, duaName, equalizerView,
          headerLayout, namesHeading, nextDuaButton, playingLayoutFinal, readingRecyclerView,
          seperator);
    }
    // The stored id is mapped to its package:type/entry name and wrapped in a
    // NullPointerException, so the failure shows which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
