/*
 * Inflates the activity_calorie_detail layout and binds its ConstraintLayout root plus twenty-six
 * descendant views to final, typed fields. The fields cover TextViews, ImageViews, two Buttons,
 * one RecyclerView and several nested ConstraintLayouts. Data flows one way: inflate creates the
 * tree, optionally adds it to a parent, and passes the root to bind. bind resolves each id in
 * field order and either builds the object or throws. The class holds no other state and offers no
 * way to rebind, so a new view tree needs a new instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

/**
 * The class only holds references. It sets no text, images, adapters or listeners, so everything
 * these views display comes from the caller.
 */
public final class ActivityCalorieDetailBinding implements ViewBinding {
  /**
   * This is the same object that was handed to bind, kept under its cast type and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * calorieHeading and calorieText are separate TextViews matched purely by id. If their ids were
   * swapped in the layout, each field would reach the other view with no error.
   */
  @NonNull
  public final TextView calorieHeading;

  @NonNull
  public final ConstraintLayout calorieLayout;

  @NonNull
  public final TextView calorieText;

  @NonNull
  public final ConstraintLayout carbsLayout;

  @NonNull
  public final TextView carbsText;

  @NonNull
  public final TextView codeHeading;

  /**
   * These are three independent ImageView fields. bind checks ellipse1, then ellipse2, then
   * ellipse3, and reports the first one that is missing.
   */
  @NonNull
  public final ImageView ellipse1;

  @NonNull
  public final ImageView ellipse2;

  @NonNull
  public final ImageView ellipse3;

  @NonNull
  public final ConstraintLayout fatLayout;

  @NonNull
  public final TextView fatText;

  @NonNull
  public final TextView foodHeading;

  @NonNull
  public final ImageView foodImageHolder;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final ImageView foodQrCode;

  @NonNull
  public final TextView headingText;

  /**
   * healthIndicator is typed as Button. A layout that declares an unrelated class under this id
   * fails with ClassCastException during bind, not with the missing-view message.
   */
  @NonNull
  public final Button healthIndicator;

  @NonNull
  public final TextView ingredHeading;

  @NonNull
  public final ConstraintLayout ingredientLayout;

  /**
   * bind only finds this RecyclerView and attaches no adapter, so it shows rows only after the
   * caller supplies one.
   */
  @NonNull
  public final RecyclerView ingredientsRecyclerView;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ConstraintLayout proteinLayout;

  @NonNull
  public final TextView proteinText;

  /**
   * scanButton is the second Button. Like healthIndicator, it gets no click listener here.
   */
  @NonNull
  public final Button scanButton;

  @NonNull
  public final ConstraintLayout statusLayout;

  /**
   * Takes twenty-seven parameters in field order, root first. Only bind calls it, after every
   * lookup has returned a non-null view.
   */
  private ActivityCalorieDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView calorieHeading,
      @NonNull ConstraintLayout calorieLayout, @NonNull TextView calorieText,
      @NonNull ConstraintLayout carbsLayout, @NonNull TextView carbsText,
      @NonNull TextView codeHeading, @NonNull ImageView ellipse1, @NonNull ImageView ellipse2,
      @NonNull ImageView ellipse3, @NonNull ConstraintLayout fatLayout, @NonNull TextView fatText,
      @NonNull TextView foodHeading, @NonNull ImageView foodImageHolder,
      @NonNull TextView foodName, @NonNull ImageView foodQrCode, @NonNull TextView headingText,
      @NonNull Button healthIndicator, @NonNull TextView ingredHeading,
      @NonNull ConstraintLayout ingredientLayout, @NonNull RecyclerView ingredientsRecyclerView,
      @NonNull ConstraintLayout nameLayout, @NonNull ConstraintLayout proteinLayout,
      @NonNull TextView proteinText, @NonNull Button scanButton,
      @NonNull ConstraintLayout statusLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.calorieHeading = calorieHeading;
    this.calorieLayout = calorieLayout;
    this.calorieText = calorieText;
    this.carbsLayout = carbsLayout;
    this.carbsText = carbsText;
    this.codeHeading = codeHeading;
    this.ellipse1 = ellipse1;
    this.ellipse2 = ellipse2;
    this.ellipse3 = ellipse3;
    this.fatLayout = fatLayout;
    this.fatText = fatText;
    this.foodHeading = foodHeading;
    this.foodImageHolder = foodImageHolder;
    this.foodName = foodName;
    this.foodQrCode = foodQrCode;
    this.headingText = headingText;
    this.healthIndicator = healthIndicator;
    this.ingredHeading = ingredHeading;
    this.ingredientLayout = ingredientLayout;
    this.ingredientsRecyclerView = ingredientsRecyclerView;
    this.nameLayout = nameLayout;
    this.proteinLayout = proteinLayout;
    this.proteinText = proteinText;
    this.scanButton = scanButton;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalorieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the tree stands alone until the caller places it,
    // with no parent-derived LayoutParams on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalorieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still shapes the
    // root's LayoutParams. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_calorie_detail, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind logic checks the tree whether it was attached or not. A layout lacking any of
    // the twenty-six ids therefore fails here, not later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityCalorieDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backArrow;
      // Each lookup returns null when no view under rootView has the id. At that point control
      // jumps past the constructor call, and id still names the view that failed.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.calorieHeading;
      TextView calorieHeading = ViewBindings.findChildViewById(rootView, id);
      if (calorieHeading == null) {
        break missingId;
      }

      id = R.id.calorieLayout;
      ConstraintLayout calorieLayout = ViewBindings.findChildViewById(rootView, id);
      if (calorieLayout == null) {
        break missingId;
      }

      id = R.id.calorieText;
      TextView calorieText = ViewBindings.findChildViewById(rootView, id);
      if (calorieText == null) {
        break missingId;
      }

      id = R.id.carbsLayout;
      ConstraintLayout carbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (carbsLayout == null) {
        break missingId;
      }

      id = R.id.carbsText;
      TextView carbsText = ViewBindings.findChildViewById(rootView, id);
      if (carbsText == null) {
        break missingId;
      }

      id = R.id.codeHeading;
      TextView codeHeading = ViewBindings.findChildViewById(rootView, id);
      if (codeHeading == null) {
        break missingId;
      }

      id = R.id.ellipse1;
      ImageView ellipse1 = ViewBindings.findChildViewById(rootView, id);
      if (ellipse1 == null) {
        break missingId;
      }

      id = R.id.ellipse2;
      ImageView ellipse2 = ViewBindings.findChildViewById(rootView, id);
      if (ellipse2 == null) {
        break missingId;
      }

      id = R.id.ellipse3;
      ImageView ellipse3 = ViewBindings.findChildViewById(rootView, id);
      if (ellipse3 == null) {
        break missingId;
      }

      id = R.id.fatLayout;
      ConstraintLayout fatLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatLayout == null) {
        break missingId;
      }

      id = R.id.fatText;
      TextView fatText = ViewBindings.findChildViewById(rootView, id);
      if (fatText == null) {
        break missingId;
      }

      id = R.id.foodHeading;
      TextView foodHeading = ViewBindings.findChildViewById(rootView, id);
      if (foodHeading == null) {
        break missingId;
      }

      id = R.id.foodImageHolder;
      ImageView foodImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (foodImageHolder == null) {
        break missingId;
      }

      id = R.id.foodName;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.foodQrCode;
      ImageView foodQrCode = ViewBindings.findChildViewById(rootView, id);
      if (foodQrCode == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.healthIndicator;
      Button healthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (healthIndicator == null) {
        break missingId;
      }

      id = R.id.ingredHeading;
      TextView ingredHeading = ViewBindings.findChildViewById(rootView, id);
      if (ingredHeading == null) {
        break missingId;
      }

      id = R.id.ingredientLayout;
      ConstraintLayout ingredientLayout = ViewBindings.findChildViewById(rootView, id);
      if (ingredientLayout == null) {
        break missingId;
      }

      id = R.id.ingredientsRecyclerView;
      // The RecyclerView lookup follows the same rule. A missing ingredientsRecyclerView stops the
      // chain, so the five later ids are never looked up.
      RecyclerView ingredientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.proteinLayout;
      ConstraintLayout proteinLayout = ViewBindings.findChildViewById(rootView, id);
      if (proteinLayout == null) {
        break missingId;
      }

      id = R.id.proteinText;
      TextView proteinText = ViewBindings.findChildViewById(rootView, id);
      if (proteinText == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // rootView itself is never looked up, only cast. A root that is not a ConstraintLayout
      // raises ClassCastException here, after all twenty-six descendants were found.
      return new ActivityCalorieDetailBinding((ConstraintLayout) rootView, backArrow, calorieHeading,
          calorieLayout, calorieText, carbsLayout, carbsText, codeHeading, ellipse1, ellipse2,
          ellipse3, fatLayout, fatText, foodHeading, foodImageHolder, foodName, foodQrCode,
          headingText, healthIndicator, ingredHeading, ingredientLayout, ingredientsRecyclerView,
          nameLayout, proteinLayout, proteinText, scanButton, statusLayout);
    }
    // For example, if only statusLayout is absent, the twenty-five earlier lookups succeed and id
    // holds R.id.statusLayout, so the message ends with :id/statusLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type alone does not tell a missing view apart from other
    // NullPointerExceptions. The resource name in the message is what identifies the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
