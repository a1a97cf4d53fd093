/*
 * Wraps one inflated screen layout with typed references to its root ConstraintLayout and
 * seventeen named views, so callers need no lookups of their own. Both inflate overloads build the
 * tree from R.layout.activity_halal_qrscanner_result and pass the root to bind. bind looks up
 * every required id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Every field is final and is set once in the private constructor.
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

public final class ActivityHalalQrscannerResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same cast root here and to main, so
   * both always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final TextView detailTxt;

  @NonNull
  public final ConstraintLayout halaLayout;

  @NonNull
  public final ImageView halalImage;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final ImageView iButton;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final TextView ingredientHeading;

  @NonNull
  public final RecyclerView ingredientsRecyclerView2;

  @NonNull
  public final ImageView line2;

  /**
   * Unlike the other fields, this one is not looked up by id: bind takes the root itself, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView redline;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ConstraintLayout roundLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it actually
   * found.
   */
  private ActivityHalalQrscannerResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull Button buttonStart, @NonNull TextView detailTxt,
      @NonNull ConstraintLayout halaLayout, @NonNull ImageView halalImage,
      @NonNull TextView headingText, @NonNull TextView headingText2, @NonNull ImageView iButton,
      @NonNull ConstraintLayout iconLayout, @NonNull TextView ingredientHeading,
      @NonNull RecyclerView ingredientsRecyclerView2, @NonNull ImageView line2,
      @NonNull ConstraintLayout main, @NonNull ImageView redline,
      @NonNull ConstraintLayout resultLayout, @NonNull ConstraintLayout roundLayout,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.buttonStart = buttonStart;
    this.detailTxt = detailTxt;
    this.halaLayout = halaLayout;
    this.halalImage = halalImage;
    this.headingText = headingText;
    this.headingText2 = headingText2;
    this.iButton = iButton;
    this.iconLayout = iconLayout;
    this.ingredientHeading = ingredientHeading;
    this.ingredientsRecyclerView2 = ingredientsRecyclerView2;
    this.line2 = line2;
    this.main = main;
    this.redline = redline;
    this.resultLayout = resultLayout;
    this.roundLayout = roundLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHalalQrscannerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so LayoutInflater returns the layout's own root
   * rather than parent. A non-null parent still supplies the root's layout params, and attaching
   * is then done by hand.
   */
  @NonNull
  public static ActivityHalalQrscannerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_halal_qrscanner_result, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null then; a null parent
      // throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is assigned to a typed local, so a view that has the right id but a different
   * widget type throws ClassCastException instead of reaching the break.
   */
  @NonNull
  public static ActivityHalalQrscannerResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so with both buttonStart and
      // statusText absent, id holds R.id.buttonStart at the break and only that one is reported.
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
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

      id = R.id.halaLayout;
      ConstraintLayout halaLayout = ViewBindings.findChildViewById(rootView, id);
      if (halaLayout == null) {
        break missingId;
      }

      id = R.id.halalImage;
      ImageView halalImage = ViewBindings.findChildViewById(rootView, id);
      if (halalImage == null) {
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

      id = R.id.iButton;
      ImageView iButton = ViewBindings.findChildViewById(rootView, id);
      if (iButton == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.ingredientHeading;
      TextView ingredientHeading = ViewBindings.findChildViewById(rootView, id);
      if (ingredientHeading == null) {
        break missingId;
      }

      id = R.id.ingredientsRecyclerView2;
      RecyclerView ingredientsRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so it can never cause the
      // missing-view error; a root of another type throws ClassCastException here instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.redline;
      ImageView redline = ViewBindings.findChildViewById(rootView, id);
      if (redline == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.roundLayout;
      ConstraintLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded; the root is cast again for the
      // private root field, matching main.
      return new ActivityHalalQrscannerResultBinding((ConstraintLayout) rootView, backArrow,
          buttonStart, detailTxt, halaLayout, halalImage, headingText, headingText2, iButton,
          iconLayout, ingredientHeading, ingredientsRecyclerView2, line2, main, redline,
          resultLayout, roundLayout, statusText);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example
    // "<package>:id/buttonStart", so the message names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking a required id fails at once rather than leaving a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
