/*
 * Binds R.layout.activity_holy_quran_info, a ConstraintLayout screen built from repeated sections,
 * to typed fields. Eight sections each come as a triple: a details TextView, a heading TextView
 * and a ConstraintLayout container. A few standalone views sit beside them. The inflate overloads
 * create the tree and hand its root to bind, which runs thirty-one id lookups in alphabetical
 * field order and reuses the root itself as main. bind then either builds the binding through the
 * private constructor or throws naming the first id it could not find.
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

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityHolyQuranInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind passes the same cast root for main, so rootView and
   * main are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView chapterDetails;

  @NonNull
  public final TextView chapterHeading;

  @NonNull
  public final ConstraintLayout chapterLayout;

  @NonNull
  public final TextView detailQuran;

  @NonNull
  public final ConstraintLayout headingLayout;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView juzDetails;

  @NonNull
  public final TextView juzHeading;

  @NonNull
  public final ConstraintLayout juzLayout;

  @NonNull
  public final TextView languageDetails;

  @NonNull
  public final TextView languageHeading;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextView madniSurahDetails;

  @NonNull
  public final TextView madniSurahHeading;

  @NonNull
  public final ConstraintLayout madniSurahLayout;

  /**
   * Set from the root itself rather than by id, so it is never the source of a missing-view error
   * and always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView makkiSurahDetails;

  @NonNull
  public final TextView makkiSurahHeading;

  @NonNull
  public final ConstraintLayout makkiSurahLayout;

  @NonNull
  public final TextView periodDetails;

  @NonNull
  public final TextView periodHeading;

  @NonNull
  public final ConstraintLayout periodLayout;

  /**
   * Declared and looked up as a ConstraintLayout, so the layout's view with this id must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout plannerImageView;

  @NonNull
  public final TextView quranHeading;

  @NonNull
  public final TextView religionDetails;

  @NonNull
  public final TextView religionHeading;

  @NonNull
  public final ConstraintLayout religionLayout;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView versesDetails;

  @NonNull
  public final TextView versesHeading;

  @NonNull
  public final ConstraintLayout versesLayout;

  /**
   * Parameters follow the root in alphabetical order, matching the fields and the call in bind.
   * Adding or removing a view means changing the field list, this parameter list and that call
   * together.
   */
  private ActivityHolyQuranInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView chapterDetails,
      @NonNull TextView chapterHeading, @NonNull ConstraintLayout chapterLayout,
      @NonNull TextView detailQuran, @NonNull ConstraintLayout headingLayout,
      @NonNull TextView headingText, @NonNull TextView juzDetails, @NonNull TextView juzHeading,
      @NonNull ConstraintLayout juzLayout, @NonNull TextView languageDetails,
      @NonNull TextView languageHeading, @NonNull ConstraintLayout languageLayout,
      @NonNull TextView madniSurahDetails, @NonNull TextView madniSurahHeading,
      @NonNull ConstraintLayout madniSurahLayout, @NonNull ConstraintLayout main,
      @NonNull TextView makkiSurahDetails, @NonNull TextView makkiSurahHeading,
      @NonNull ConstraintLayout makkiSurahLayout, @NonNull TextView periodDetails,
      @NonNull TextView periodHeading, @NonNull ConstraintLayout periodLayout,
      @NonNull ConstraintLayout plannerImageView, @NonNull TextView quranHeading,
      @NonNull TextView religionDetails, @NonNull TextView religionHeading,
      @NonNull ConstraintLayout religionLayout, @NonNull ConstraintLayout textLayout,
      @NonNull TextView versesDetails, @NonNull TextView versesHeading,
      @NonNull ConstraintLayout versesLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.chapterDetails = chapterDetails;
    this.chapterHeading = chapterHeading;
    this.chapterLayout = chapterLayout;
    this.detailQuran = detailQuran;
    this.headingLayout = headingLayout;
    this.headingText = headingText;
    this.juzDetails = juzDetails;
    this.juzHeading = juzHeading;
    this.juzLayout = juzLayout;
    this.languageDetails = languageDetails;
    this.languageHeading = languageHeading;
    this.languageLayout = languageLayout;
    this.madniSurahDetails = madniSurahDetails;
    this.madniSurahHeading = madniSurahHeading;
    this.madniSurahLayout = madniSurahLayout;
    this.main = main;
    this.makkiSurahDetails = makkiSurahDetails;
    this.makkiSurahHeading = makkiSurahHeading;
    this.makkiSurahLayout = makkiSurahLayout;
    this.periodDetails = periodDetails;
    this.periodHeading = periodHeading;
    this.periodLayout = periodLayout;
    this.plannerImageView = plannerImageView;
    this.quranHeading = quranHeading;
    this.religionDetails = religionDetails;
    this.religionHeading = religionHeading;
    this.religionLayout = religionLayout;
    this.textLayout = textLayout;
    this.versesDetails = versesDetails;
    this.versesHeading = versesHeading;
    this.versesLayout = versesLayout;
  }

  /**
   * Returns the root that was handed to bind; after the one-argument inflate it has no parent, and
   * the caller must place it in a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityHolyQuranInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater makes it return the layout root instead of parent, which bind
   * needs; parent still supplies layout params when it is non-null.
   */
  @NonNull
  public static ActivityHolyQuranInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_holy_quran_info, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException
      // before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing all thirty-one child ids with matching widget
   * types. A view found by id but of the wrong type throws ClassCastException at its assignment
   * instead of the missing-view error.
   */
  @NonNull
  public static ActivityHolyQuranInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss, so with both juzHeading and versesLayout absent, id is
      // R.id.juzHeading at the break and only that name is reported. Fixing it and binding again
      // then reports versesLayout.
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.chapterDetails;
      TextView chapterDetails = ViewBindings.findChildViewById(rootView, id);
      if (chapterDetails == null) {
        break missingId;
      }

      id = R.id.chapterHeading;
      TextView chapterHeading = ViewBindings.findChildViewById(rootView, id);
      if (chapterHeading == null) {
        break missingId;
      }

      id = R.id.chapterLayout;
      ConstraintLayout chapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterLayout == null) {
        break missingId;
      }

      id = R.id.detailQuran;
      TextView detailQuran = ViewBindings.findChildViewById(rootView, id);
      if (detailQuran == null) {
        break missingId;
      }

      id = R.id.headingLayout;
      ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // Each section is checked details first, then heading, then container, so a section missing
      // its whole triple is reported by its details id, for example ":id/juzDetails".
      id = R.id.juzDetails;
      TextView juzDetails = ViewBindings.findChildViewById(rootView, id);
      if (juzDetails == null) {
        break missingId;
      }

      id = R.id.juzHeading;
      TextView juzHeading = ViewBindings.findChildViewById(rootView, id);
      if (juzHeading == null) {
        break missingId;
      }

      id = R.id.juzLayout;
      ConstraintLayout juzLayout = ViewBindings.findChildViewById(rootView, id);
      if (juzLayout == null) {
        break missingId;
      }

      id = R.id.languageDetails;
      TextView languageDetails = ViewBindings.findChildViewById(rootView, id);
      if (languageDetails == null) {
        break missingId;
      }

      id = R.id.languageHeading;
      TextView languageHeading = ViewBindings.findChildViewById(rootView, id);
      if (languageHeading == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.madniSurahDetails;
      TextView madniSurahDetails = ViewBindings.findChildViewById(rootView, id);
      if (madniSurahDetails == null) {
        break missingId;
      }

      id = R.id.madniSurahHeading;
      TextView madniSurahHeading = ViewBindings.findChildViewById(rootView, id);
      if (madniSurahHeading == null) {
        break missingId;
      }

      id = R.id.madniSurahLayout;
      ConstraintLayout madniSurahLayout = ViewBindings.findChildViewById(rootView, id);
      if (madniSurahLayout == null) {
        break missingId;
      }

      // The cast runs mid-sequence without changing id, so a root of another type throws
      // ClassCastException here, and only after the first sixteen lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.makkiSurahDetails;
      TextView makkiSurahDetails = ViewBindings.findChildViewById(rootView, id);
      if (makkiSurahDetails == null) {
        break missingId;
      }

      id = R.id.makkiSurahHeading;
      TextView makkiSurahHeading = ViewBindings.findChildViewById(rootView, id);
      if (makkiSurahHeading == null) {
        break missingId;
      }

      id = R.id.makkiSurahLayout;
      ConstraintLayout makkiSurahLayout = ViewBindings.findChildViewById(rootView, id);
      if (makkiSurahLayout == null) {
        break missingId;
      }

      id = R.id.periodDetails;
      TextView periodDetails = ViewBindings.findChildViewById(rootView, id);
      if (periodDetails == null) {
        break missingId;
      }

      id = R.id.periodHeading;
      TextView periodHeading = ViewBindings.findChildViewById(rootView, id);
      if (periodHeading == null) {
        break missingId;
      }

      id = R.id.periodLayout;
      ConstraintLayout periodLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.plannerImageView;
      ConstraintLayout plannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (plannerImageView == null) {
        break missingId;
      }

      id = R.id.quranHeading;
      TextView quranHeading = ViewBindings.findChildViewById(rootView, id);
      if (quranHeading == null) {
        break missingId;
      }

      id = R.id.religionDetails;
      TextView religionDetails = ViewBindings.findChildViewById(rootView, id);
      if (religionDetails == null) {
        break missingId;
      }

      id = R.id.religionHeading;
      TextView religionHeading = ViewBindings.findChildViewById(rootView, id);
      if (religionHeading == null) {
        break missingId;
      }

      id = R.id.religionLayout;
      ConstraintLayout religionLayout = ViewBindings.findChildViewById(rootView, id);
      if (religionLayout == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.versesDetails;
      TextView versesDetails = ViewBindings.findChildViewById(rootView, id);
      if (versesDetails == null) {
        break missingId;
      }

      id = R.id.versesHeading;
      TextView versesHeading = ViewBindings.findChildViewById(rootView, id);
      if (versesHeading == null) {
        break missingId;
      }

      // The last lookup: if only versesLayout is missing, every earlier view was found, and the
      // message ends in ":id/versesLayout".
      id = R.id.versesLayout;
      ConstraintLayout versesLayout = ViewBindings.findChildViewById(rootView, id);
      if (versesLayout == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed; rootView and main receive the same
      // ConstraintLayout.
      return new ActivityHolyQuranInfoBinding((ConstraintLayout) rootView, backArrow,
          chapterDetails, chapterHeading, chapterLayout, detailQuran, headingLayout, headingText,
          juzDetails, juzHeading, juzLayout, languageDetails, languageHeading, languageLayout,
          madniSurahDetails, madniSurahHeading, madniSurahLayout, main, makkiSurahDetails,
          makkiSurahHeading, makkiSurahLayout, periodDetails, periodHeading, periodLayout,
          plannerImageView, quranHeading, religionDetails, religionHeading, religionLayout,
          textLayout, versesDetails, versesHeading, versesLayout);
    }
    // getResourceName gives the package-qualified name, for example "<package>:id/versesLayout",
    // of the id set just before the break, which is always the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing any required view fails at once rather than later
    // on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
