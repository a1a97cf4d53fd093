/*
 * Binds the views of R.layout.activity_prayer_configuration to 27 public final fields. inflate
 * builds the tree, adds it to a parent only when asked, and hands the root to bind. bind looks up
 * every field's view by id in alphabetical order of the ids, stops at the first that is absent and
 * throws with that id's resource name. Otherwise it passes all of them, with the root, to the
 * private constructor. No public field holds the root; it is reachable only through getRoot().
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityPrayerConfigurationBinding implements ViewBinding {
  /**
   * Kept private and exposed only via getRoot(). It is the same view bind received, cast to
   * ConstraintLayout when the binding was built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjustmentMethod;

  @NonNull
  public final TextView adjustmentMethodDetail;

  @NonNull
  public final ImageView adjustmentMethodGreater;

  @NonNull
  public final TextView alarmOnOff;

  @NonNull
  public final TextView asarMethod;

  @NonNull
  public final TextView asarMethodDetail;

  @NonNull
  public final ImageView asarMethodGreater;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView calculationMethod;

  @NonNull
  public final TextView calculationMethodDetail;

  @NonNull
  public final ImageView calculationMethodGreater;

  @NonNull
  public final TextView headerTv;

  /**
   * layout1 to layout5 are separate lookups in bind. None of them is the root, and each must be
   * present or bind throws.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView line4;

  @NonNull
  public final ImageView line5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ringtoneMethod;

  @NonNull
  public final TextView ringtoneMethodDetail;

  @NonNull
  public final ImageView ringtoneMethodGreater;

  @NonNull
  public final SwitchCompat switchButton;

  private ActivityPrayerConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjustmentMethod, @NonNull TextView adjustmentMethodDetail,
      @NonNull ImageView adjustmentMethodGreater, @NonNull TextView alarmOnOff,
      @NonNull TextView asarMethod, @NonNull TextView asarMethodDetail,
      @NonNull ImageView asarMethodGreater, @NonNull ImageView backArrow,
      @NonNull TextView calculationMethod, @NonNull TextView calculationMethodDetail,
      @NonNull ImageView calculationMethodGreater, @NonNull TextView headerTv,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layout4,
      @NonNull ConstraintLayout layout5, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull ImageView line3, @NonNull ImageView line4, @NonNull ImageView line5,
      @NonNull RecyclerView recyclerView, @NonNull TextView ringtoneMethod,
      @NonNull TextView ringtoneMethodDetail, @NonNull ImageView ringtoneMethodGreater,
      @NonNull SwitchCompat switchButton) {
    // Plain assignments in parameter order. That order must match bind's call, because many
    // parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.adjustmentMethod = adjustmentMethod;
    this.adjustmentMethodDetail = adjustmentMethodDetail;
    this.adjustmentMethodGreater = adjustmentMethodGreater;
    this.alarmOnOff = alarmOnOff;
    this.asarMethod = asarMethod;
    this.asarMethodDetail = asarMethodDetail;
    this.asarMethodGreater = asarMethodGreater;
    this.backArrow = backArrow;
    this.calculationMethod = calculationMethod;
    this.calculationMethodDetail = calculationMethodDetail;
    this.calculationMethodGreater = calculationMethodGreater;
    this.headerTv = headerTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.recyclerView = recyclerView;
    this.ringtoneMethod = ringtoneMethod;
    this.ringtoneMethodDetail = ringtoneMethodDetail;
    this.ringtoneMethodGreater = ringtoneMethodGreater;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayerConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose: with attach true, LayoutInflater returns the parent, not the
    // layout root that bind needs. Passing parent still lets its layout params apply. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_prayer_configuration, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the root stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayerConfigurationBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id.
    int id;
    // Lookups run in alphabetical order of the ids (adjustmentMethod first, switchButton last), so
    // when several views are missing the earliest name wins. With line3 and recyclerView both
    // absent, id stops at R.id.line3.
    missingId: {
      id = R.id.adjustmentMethod;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException instead of
      // reaching the null check.
      TextView adjustmentMethod = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentMethod == null) {
        break missingId;
      }

      id = R.id.adjustmentMethodDetail;
      TextView adjustmentMethodDetail = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentMethodDetail == null) {
        break missingId;
      }

      id = R.id.adjustmentMethodGreater;
      ImageView adjustmentMethodGreater = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentMethodGreater == null) {
        break missingId;
      }

      id = R.id.alarmOnOff;
      TextView alarmOnOff = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnOff == null) {
        break missingId;
      }

      id = R.id.asarMethod;
      TextView asarMethod = ViewBindings.findChildViewById(rootView, id);
      if (asarMethod == null) {
        break missingId;
      }

      id = R.id.asarMethodDetail;
      TextView asarMethodDetail = ViewBindings.findChildViewById(rootView, id);
      if (asarMethodDetail == null) {
        break missingId;
      }

      id = R.id.asarMethodGreater;
      ImageView asarMethodGreater = ViewBindings.findChildViewById(rootView, id);
      if (asarMethodGreater == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.calculationMethod;
      TextView calculationMethod = ViewBindings.findChildViewById(rootView, id);
      if (calculationMethod == null) {
        break missingId;
      }

      id = R.id.calculationMethodDetail;
      TextView calculationMethodDetail = ViewBindings.findChildViewById(rootView, id);
      if (calculationMethodDetail == null) {
        break missingId;
      }

      id = R.id.calculationMethodGreater;
      ImageView calculationMethodGreater = ViewBindings.findChildViewById(rootView, id);
      if (calculationMethodGreater == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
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

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      // line1 to line5 are each required as an ImageView; bind checks only that each exists and
      // has that type.
      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      ImageView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      ImageView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      ImageView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      // bind only finds this list; its adapter and layout manager are left for the caller.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ringtoneMethod;
      TextView ringtoneMethod = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneMethod == null) {
        break missingId;
      }

      id = R.id.ringtoneMethodDetail;
      TextView ringtoneMethodDetail = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneMethodDetail == null) {
        break missingId;
      }

      id = R.id.ringtoneMethodGreater;
      ImageView ringtoneMethodGreater = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneMethodGreater == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 27 views were found.
      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The root's type is checked only here, after every lookup. A root that is not a
      // ConstraintLayout passes all 27 searches and then throws ClassCastException.
      return new ActivityPrayerConfigurationBinding((ConstraintLayout) rootView, adjustmentMethod,
          adjustmentMethodDetail, adjustmentMethodGreater, alarmOnOff, asarMethod,
          asarMethodDetail, asarMethodGreater, backArrow, calculationMethod,
          calculationMethodDetail, calculationMethodGreater, headerTv, layout1, layout2, layout3,
          layout4, layout5, line1, line2, line3, line4, line5, recyclerView, ringtoneMethod,
          ringtoneMethodDetail, ringtoneMethodGreater, switchButton);
    }
    // getResourceName turns the int id back into a readable name, one ending in id/line3 for the
    // case above, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
