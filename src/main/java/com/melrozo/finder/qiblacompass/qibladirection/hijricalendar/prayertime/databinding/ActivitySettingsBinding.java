/*
 * Binds the activity_settings layout to typed fields. inflate builds the view tree from
 * R.layout.activity_settings and hands its root to bind, which looks up each required child by id
 * and passes the found views to the private constructor. The constructor is reached only from
 * bind, after every lookup has succeeded, so every field of a returned instance is non-null. The
 * root must be a ConstraintLayout. It is stored both as rootView, which getRoot returns, and as
 * the public field main. Instances hold no state beyond these final references.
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

/**
 * Implements ViewBinding so that code holding the binding can reach the root through getRoot
 * without knowing this concrete class.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The inflated root view. It is the same object as main, because bind casts its one rootView
   * argument for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a child view found in bind by the id of the same name. The declared
   * type must match the view's class in the layout, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ImageView adFreeArrow;

  @NonNull
  public final ConstraintLayout adFreeExperiance;

  @NonNull
  public final TextView adFreeTv;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout benifitsLayoutMain;

  /**
   * The only Button among the fields, so the view with id goButton must be a Button or a subclass
   * of it.
   */
  @NonNull
  public final Button goButton;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ImageView howtouseArrow;

  @NonNull
  public final ConstraintLayout howtouseLayout;

  @NonNull
  public final TextView howtouseTv;

  @NonNull
  public final ImageView languageArrow;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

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
  public final ImageView line6;

  @NonNull
  public final ImageView line7;

  @NonNull
  public final ConstraintLayout linewhite;

  /**
   * Not looked up by id. bind fills it with the root itself, so it refers to the same view as
   * rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainLayouttt;

  @NonNull
  public final ConstraintLayout mainUper;

  @NonNull
  public final TextView moreAppsTv;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final ImageView privacyArrow;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final TextView privacyTV;

  @NonNull
  public final ImageView rateArrow;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final ConstraintLayout rateUsLayout;

  @NonNull
  public final TextView shareAppTv;

  @NonNull
  public final ImageView shareArrow;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ImageView straightLine;

  @NonNull
  public final ImageView tickone;

  @NonNull
  public final ImageView tickthree;

  @NonNull
  public final ImageView ticktwo;

  @NonNull
  public final TextView tvfreeversion;

  @NonNull
  public final ConstraintLayout yellowheaderlayout;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null. The parameters follow the same order as the fields and as the call in bind, so a
   * reorder must change all three together.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adFreeArrow,
      @NonNull ConstraintLayout adFreeExperiance, @NonNull TextView adFreeTv,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout benifitsLayoutMain,
      @NonNull Button goButton, @NonNull TextView headerTv, @NonNull ImageView howtouseArrow,
      @NonNull ConstraintLayout howtouseLayout, @NonNull TextView howtouseTv,
      @NonNull ImageView languageArrow, @NonNull ConstraintLayout languageLayout,
      @NonNull TextView languageTv, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3, @NonNull ImageView line1,
      @NonNull ImageView line2, @NonNull ImageView line3, @NonNull ImageView line4,
      @NonNull ImageView line5, @NonNull ImageView line6, @NonNull ImageView line7,
      @NonNull ConstraintLayout linewhite, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout mainLayouttt, @NonNull ConstraintLayout mainUper,
      @NonNull TextView moreAppsTv, @NonNull ImageView moreArrow,
      @NonNull ConstraintLayout moreLayout, @NonNull ImageView privacyArrow,
      @NonNull ConstraintLayout privacyLayout, @NonNull TextView privacyTV,
      @NonNull ImageView rateArrow, @NonNull TextView rateTv,
      @NonNull ConstraintLayout rateUsLayout, @NonNull TextView shareAppTv,
      @NonNull ImageView shareArrow, @NonNull ConstraintLayout shareLayout,
      @NonNull ImageView straightLine, @NonNull ImageView tickone, @NonNull ImageView tickthree,
      @NonNull ImageView ticktwo, @NonNull TextView tvfreeversion,
      @NonNull ConstraintLayout yellowheaderlayout) {
    // Only stores references and changes no view, so building a binding has no effect on the
    // layout itself.
    this.rootView = rootView;
    this.adFreeArrow = adFreeArrow;
    this.adFreeExperiance = adFreeExperiance;
    this.adFreeTv = adFreeTv;
    this.backArrow = backArrow;
    this.benifitsLayoutMain = benifitsLayoutMain;
    this.goButton = goButton;
    this.headerTv = headerTv;
    this.howtouseArrow = howtouseArrow;
    this.howtouseLayout = howtouseLayout;
    this.howtouseTv = howtouseTv;
    this.languageArrow = languageArrow;
    this.languageLayout = languageLayout;
    this.languageTv = languageTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.linewhite = linewhite;
    this.main = main;
    this.mainLayouttt = mainLayouttt;
    this.mainUper = mainUper;
    this.moreAppsTv = moreAppsTv;
    this.moreArrow = moreArrow;
    this.moreLayout = moreLayout;
    this.privacyArrow = privacyArrow;
    this.privacyLayout = privacyLayout;
    this.privacyTV = privacyTV;
    this.rateArrow = rateArrow;
    this.rateTv = rateTv;
    this.rateUsLayout = rateUsLayout;
    this.shareAppTv = shareAppTv;
    this.shareArrow = shareArrow;
    this.shareLayout = shareLayout;
    this.straightLine = straightLine;
    this.tickone = tickone;
    this.tickthree = tickthree;
    this.ticktwo = ticktwo;
    this.tvfreeversion = tvfreeversion;
    this.yellowheaderlayout = yellowheaderlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its layout_ attributes, which
    // need a parent's LayoutParams, are not applied. The caller attaches the result, for example
    // through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so inflate returns the layout's own root
    // rather than parent. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs. If a required id is absent, bind
    // throws after the view tree has joined parent.
    return bind(root);
  }

  /**
   * Resolves every required child of a view that is already inflated, whether it came from inflate
   * or from another inflation of the same layout. Throws a NullPointerException naming the first
   * id it cannot find. Throws a ClassCastException if rootView or any found view has a different
   * class than its field.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with id still
    // holding the id that failed. Control never falls out of the block's end normally, because the
    // block ends with a return.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the error names the
      // earliest one here. For example, with adFreeArrow present and adFreeExperiance absent,
      // control breaks at the second check with id holding R.id.adFreeExperiance.
      id = R.id.adFreeArrow;
      ImageView adFreeArrow = ViewBindings.findChildViewById(rootView, id);
      if (adFreeArrow == null) {
        break missingId;
      }

      id = R.id.adFreeExperiance;
      ConstraintLayout adFreeExperiance = ViewBindings.findChildViewById(rootView, id);
      if (adFreeExperiance == null) {
        break missingId;
      }

      id = R.id.adFreeTv;
      TextView adFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (adFreeTv == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.benifitsLayoutMain;
      ConstraintLayout benifitsLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (benifitsLayoutMain == null) {
        break missingId;
      }

      id = R.id.goButton;
      Button goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.howtouseArrow;
      ImageView howtouseArrow = ViewBindings.findChildViewById(rootView, id);
      if (howtouseArrow == null) {
        break missingId;
      }

      id = R.id.howtouseLayout;
      ConstraintLayout howtouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (howtouseLayout == null) {
        break missingId;
      }

      id = R.id.howtouseTv;
      TextView howtouseTv = ViewBindings.findChildViewById(rootView, id);
      if (howtouseTv == null) {
        break missingId;
      }

      id = R.id.languageArrow;
      ImageView languageArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageArrow == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageTv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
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

      id = R.id.line6;
      ImageView line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      ImageView line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.linewhite;
      ConstraintLayout linewhite = ViewBindings.findChildViewById(rootView, id);
      if (linewhite == null) {
        break missingId;
      }

      // The root is cast directly rather than found by id. A layout whose root is not a
      // ConstraintLayout throws a ClassCastException here, but only once every lookup above has
      // succeeded, since a missing id breaks out first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainLayouttt;
      ConstraintLayout mainLayouttt = ViewBindings.findChildViewById(rootView, id);
      if (mainLayouttt == null) {
        break missingId;
      }

      id = R.id.mainUper;
      ConstraintLayout mainUper = ViewBindings.findChildViewById(rootView, id);
      if (mainUper == null) {
        break missingId;
      }

      id = R.id.moreAppsTv;
      TextView moreAppsTv = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsTv == null) {
        break missingId;
      }

      id = R.id.moreArrow;
      ImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      ConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.privacyArrow;
      ImageView privacyArrow = ViewBindings.findChildViewById(rootView, id);
      if (privacyArrow == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacyTV;
      TextView privacyTV = ViewBindings.findChildViewById(rootView, id);
      if (privacyTV == null) {
        break missingId;
      }

      id = R.id.rateArrow;
      ImageView rateArrow = ViewBindings.findChildViewById(rootView, id);
      if (rateArrow == null) {
        break missingId;
      }

      id = R.id.rateTv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.rateUsLayout;
      ConstraintLayout rateUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.shareAppTv;
      TextView shareAppTv = ViewBindings.findChildViewById(rootView, id);
      if (shareAppTv == null) {
        break missingId;
      }

      id = R.id.shareArrow;
      ImageView shareArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareArrow == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.straightLine;
      ImageView straightLine = ViewBindings.findChildViewById(rootView, id);
      if (straightLine == null) {
        break missingId;
      }

      id = R.id.tickone;
      ImageView tickone = ViewBindings.findChildViewById(rootView, id);
      if (tickone == null) {
        break missingId;
      }

      id = R.id.tickthree;
      ImageView tickthree = ViewBindings.findChildViewById(rootView, id);
      if (tickthree == null) {
        break missingId;
      }

      id = R.id.ticktwo;
      ImageView ticktwo = ViewBindings.findChildViewById(rootView, id);
      if (ticktwo == null) {
        break missingId;
      }

      id = R.id.tvfreeversion;
      TextView tvfreeversion = ViewBindings.findChildViewById(rootView, id);
      if (tvfreeversion == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every constructor argument is known to be
      // non-null.
      id = R.id.yellowheaderlayout;
      ConstraintLayout yellowheaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (yellowheaderlayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast again for the rootView parameter
      // and main is passed separately, so both fields hold the same view.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, adFreeArrow,
          adFreeExperiance, adFreeTv, backArrow, benifitsLayoutMain, goButton, headerTv,
          howtouseArrow, howtouseLayout, howtouseTv, languageArrow, languageLayout, languageTv,
          layout1, layout2, layout3, line1, line2, line3, line4, line5, line6, line7, linewhite,
          main, mainLayouttt, mainUper, moreAppsTv, moreArrow, moreLayout, privacyArrow,
          privacyLayout, privacyTV, rateArrow, rateTv, rateUsLayout, shareAppTv, shareArrow,
          shareLayout, straightLine, tickone, tickthree, ticktwo, tvfreeversion,
          yellowheaderlayout);
    }
    // getResourceName turns the numeric id into the package:type/entry form, ending for example in
    // id/adFreeExperiance, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
