/*
 * Wraps the inflated activity_dua_and_azkaar layout in an object whose public fields point
 * straight at ten of its child views, so callers do not have to repeat id lookups. Both inflate
 * overloads end in bind, and bind is the only place an instance is built. It looks up each
 * required child by id, stops at the first one that is absent, and either returns a fully filled
 * binding or throws an exception naming that id. The layout root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityDuaAndAzkaarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicHeading;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button buttonAzkaar;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout downButtonLayout;

  @NonNull
  public final TextView englishHeading;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayout2;

  @NonNull
  public final ConstraintLayout shareButtonLayout;

  @NonNull
  public final ConstraintLayout upButtonLayout;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check by
   * then. That is what lets the public fields carry NonNull.
   */
  private ActivityDuaAndAzkaarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arabicHeading, @NonNull ImageView backArrow,
      @NonNull Button buttonAzkaar, @NonNull ConstraintLayout buttonLayout,
      @NonNull ConstraintLayout downButtonLayout, @NonNull TextView englishHeading,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayout2,
      @NonNull ConstraintLayout shareButtonLayout, @NonNull ConstraintLayout upButtonLayout) {
    this.rootView = rootView;
    this.arabicHeading = arabicHeading;
    this.backArrow = backArrow;
    this.buttonAzkaar = buttonAzkaar;
    this.buttonLayout = buttonLayout;
    this.downButtonLayout = downButtonLayout;
    this.englishHeading = englishHeading;
    this.mainLayout = mainLayout;
    this.mainLayout2 = mainLayout2;
    this.shareButtonLayout = shareButtonLayout;
    this.upButtonLayout = upButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaAndAzkaarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root
    // element's layout_ attributes are not applied until some container adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaAndAzkaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here, but attachment is always false. The inflater uses the parent only
    // to build matching layout parameters and returns the layout's own root. If attachment were
    // left to the inflater, it would return the parent instead, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_dua_and_azkaar, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent then throws
      // NullPointerException, so that flag needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaAndAzkaarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are absent, the first one in this
      // sequence is the one reported. For example, if backArrow and mainLayout are both missing,
      // arabicHeading is found, backArrow fails, and the message names backArrow.
      id = R.id.arabicHeading;
      TextView arabicHeading = ViewBindings.findChildViewById(rootView, id);
      if (arabicHeading == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.buttonAzkaar;
      Button buttonAzkaar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAzkaar == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.downButtonLayout;
      ConstraintLayout downButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (downButtonLayout == null) {
        break missingId;
      }

      id = R.id.englishHeading;
      TextView englishHeading = ViewBindings.findChildViewById(rootView, id);
      if (englishHeading == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout2;
      ConstraintLayout mainLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout2 == null) {
        break missingId;
      }

      id = R.id.shareButtonLayout;
      ConstraintLayout shareButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonLayout == null) {
        break missingId;
      }

      id = R.id.upButtonLayout;
      ConstraintLayout upButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (upButtonLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view. The cast throws ClassCastException if
      // the layout root is some other view type.
      return new ActivityDuaAndAzkaarBinding((ConstraintLayout) rootView, arabicHeading, backArrow,
          buttonAzkaar, buttonLayout, downButtonLayout, englishHeading, mainLayout, mainLayout2,
          shareButtonLayout, upButtonLayout);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view therefore fails at bind time, not later when one of the
    // fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
