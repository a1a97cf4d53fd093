/*
 * Inflates R.layout.activity_qibla_compass, or wraps a root inflated elsewhere, and holds its
 * views as final typed fields. Both inflate overloads hand the inflated root to bind. bind checks
 * the children one id at a time, in the same order as the fields, and builds the instance through
 * the private constructor only once every check passes. The root doubles as main, so getRoot and
 * main return the same ConstraintLayout. Any absent id aborts bind with a NullPointerException
 * that names it, so a layout edit that drops or renames one of these ids fails at bind time rather
 * than later.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

/**
 * Holds typed references to the views of R.layout.activity_qibla_compass. bind creates an instance
 * only after all thirty-one child lookups succeed, so every public field is non-null for the
 * instance's whole life.
 */
public final class ActivityQiblaCompassBinding implements ViewBinding {
  /**
   * Same view as main. It is kept private so that it is reached through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every child field below, this is filled from a lookup by the id of the same name.
   * Renaming an id in the layout means renaming the field here and the lookup in bind.
   */
  @NonNull
  public final TextView PMTxt;

  @NonNull
  public final ConstraintLayout compassLayout;

  /**
   * highlighter1 to highlighter7 are seven separate ImageViews, each with its own required id.
   * There is no array, so code that walks them must name each one.
   */
  @NonNull
  public final ImageView highlighter1;

  @NonNull
  public final ImageView highlighter2;

  @NonNull
  public final ImageView highlighter3;

  @NonNull
  public final ImageView highlighter4;

  @NonNull
  public final ImageView highlighter5;

  @NonNull
  public final ImageView highlighter6;

  @NonNull
  public final ImageView highlighter7;

  @NonNull
  public final TextView islamicDate;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivKaaba;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The only FrameLayout among the fields. The generic lookup result is cast on assignment, so the
   * view with this id must be a FrameLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout nativeADDQibla;

  @NonNull
  public final ImageView nextCompass;

  @NonNull
  public final TextView prayerNameTextQibla;

  @NonNull
  public final TextView prayerText;

  @NonNull
  public final ImageView previousCompass;

  @NonNull
  public final TextView qiblaText;

  /**
   * theme1Layout through theme7Layout, together with themeLayoutmain, are eight ConstraintLayouts
   * looked up one by one, and each must exist below the root.
   */
  @NonNull
  public final ConstraintLayout theme1Layout;

  @NonNull
  public final ConstraintLayout theme2Layout;

  @NonNull
  public final ConstraintLayout theme3Layout;

  @NonNull
  public final ConstraintLayout theme4Layout;

  @NonNull
  public final ConstraintLayout theme5Layout;

  @NonNull
  public final ConstraintLayout theme6Layout;

  @NonNull
  public final ConstraintLayout theme7Layout;

  @NonNull
  public final ConstraintLayout themeLayoutmain;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final ImageView wallpaper;

  @NonNull
  public final ImageView whitebackgroundasas;

  /**
   * Only bind calls this, after all lookups. It stores thirty-three references positionally
   * without checking them.
   */
  private ActivityQiblaCompassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView PMTxt,
      @NonNull ConstraintLayout compassLayout, @NonNull ImageView highlighter1,
      @NonNull ImageView highlighter2, @NonNull ImageView highlighter3,
      @NonNull ImageView highlighter4, @NonNull ImageView highlighter5,
      @NonNull ImageView highlighter6, @NonNull ImageView highlighter7,
      @NonNull TextView islamicDate, @NonNull ImageView ivCompass, @NonNull ImageView ivKaaba,
      @NonNull ConstraintLayout main, @NonNull FrameLayout nativeADDQibla,
      @NonNull ImageView nextCompass, @NonNull TextView prayerNameTextQibla,
      @NonNull TextView prayerText, @NonNull ImageView previousCompass,
      @NonNull TextView qiblaText, @NonNull ConstraintLayout theme1Layout,
      @NonNull ConstraintLayout theme2Layout, @NonNull ConstraintLayout theme3Layout,
      @NonNull ConstraintLayout theme4Layout, @NonNull ConstraintLayout theme5Layout,
      @NonNull ConstraintLayout theme6Layout, @NonNull ConstraintLayout theme7Layout,
      @NonNull ConstraintLayout themeLayoutmain, @NonNull ConstraintLayout timeLayout,
      @NonNull TextView timeTxt, @NonNull TextView tvDegree, @NonNull ImageView wallpaper,
      @NonNull ImageView whitebackgroundasas) {
    this.rootView = rootView;
    this.PMTxt = PMTxt;
    this.compassLayout = compassLayout;
    this.highlighter1 = highlighter1;
    this.highlighter2 = highlighter2;
    this.highlighter3 = highlighter3;
    this.highlighter4 = highlighter4;
    this.highlighter5 = highlighter5;
    this.highlighter6 = highlighter6;
    this.highlighter7 = highlighter7;
    this.islamicDate = islamicDate;
    this.ivCompass = ivCompass;
    this.ivKaaba = ivKaaba;
    this.main = main;
    this.nativeADDQibla = nativeADDQibla;
    this.nextCompass = nextCompass;
    this.prayerNameTextQibla = prayerNameTextQibla;
    this.prayerText = prayerText;
    this.previousCompass = previousCompass;
    this.qiblaText = qiblaText;
    this.theme1Layout = theme1Layout;
    this.theme2Layout = theme2Layout;
    this.theme3Layout = theme3Layout;
    this.theme4Layout = theme4Layout;
    this.theme5Layout = theme5Layout;
    this.theme6Layout = theme6Layout;
    this.theme7Layout = theme7Layout;
    this.themeLayoutmain = themeLayoutmain;
    this.timeLayout = timeLayout;
    this.timeTxt = timeTxt;
    this.tvDegree = tvDegree;
    this.wallpaper = wallpaper;
    this.whitebackgroundasas = whitebackgroundasas;
  }

  /**
   * Returns the root given to bind, which is the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without parent LayoutParams and left unattached.
   * The caller decides where it goes.
   */
  @NonNull
  public static ActivityQiblaCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs. If parent
    // is non-null, it only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_qibla_compass, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    // Adding happens before bind, so a bind failure leaves the view already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast with no check, and it must contain every
   * child id below. Otherwise the call throws rather than returning a partial binding.
   */
  @NonNull
  public static ActivityQiblaCompassBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so a null result leaves it naming the view just searched.
      // Example: with PMTxt present and compassLayout missing, bind breaks with id =
      // R.id.compassLayout and skips the remaining lookups.
      id = R.id.PMTxt;
      TextView PMTxt = ViewBindings.findChildViewById(rootView, id);
      if (PMTxt == null) {
        break missingId;
      }

      id = R.id.compassLayout;
      ConstraintLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.highlighter1;
      ImageView highlighter1 = ViewBindings.findChildViewById(rootView, id);
      if (highlighter1 == null) {
        break missingId;
      }

      id = R.id.highlighter2;
      ImageView highlighter2 = ViewBindings.findChildViewById(rootView, id);
      if (highlighter2 == null) {
        break missingId;
      }

      id = R.id.highlighter3;
      ImageView highlighter3 = ViewBindings.findChildViewById(rootView, id);
      if (highlighter3 == null) {
        break missingId;
      }

      id = R.id.highlighter4;
      ImageView highlighter4 = ViewBindings.findChildViewById(rootView, id);
      if (highlighter4 == null) {
        break missingId;
      }

      id = R.id.highlighter5;
      ImageView highlighter5 = ViewBindings.findChildViewById(rootView, id);
      if (highlighter5 == null) {
        break missingId;
      }

      id = R.id.highlighter6;
      ImageView highlighter6 = ViewBindings.findChildViewById(rootView, id);
      if (highlighter6 == null) {
        break missingId;
      }

      id = R.id.highlighter7;
      ImageView highlighter7 = ViewBindings.findChildViewById(rootView, id);
      if (highlighter7 == null) {
        break missingId;
      }

      id = R.id.islamicDate;
      TextView islamicDate = ViewBindings.findChildViewById(rootView, id);
      if (islamicDate == null) {
        break missingId;
      }

      id = R.id.ivCompass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.ivKaaba;
      ImageView ivKaaba = ViewBindings.findChildViewById(rootView, id);
      if (ivKaaba == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the later children are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeADDQibla;
      FrameLayout nativeADDQibla = ViewBindings.findChildViewById(rootView, id);
      if (nativeADDQibla == null) {
        break missingId;
      }

      id = R.id.nextCompass;
      ImageView nextCompass = ViewBindings.findChildViewById(rootView, id);
      if (nextCompass == null) {
        break missingId;
      }

      id = R.id.prayerNameTextQibla;
      TextView prayerNameTextQibla = ViewBindings.findChildViewById(rootView, id);
      if (prayerNameTextQibla == null) {
        break missingId;
      }

      id = R.id.prayerText;
      TextView prayerText = ViewBindings.findChildViewById(rootView, id);
      if (prayerText == null) {
        break missingId;
      }

      id = R.id.previousCompass;
      ImageView previousCompass = ViewBindings.findChildViewById(rootView, id);
      if (previousCompass == null) {
        break missingId;
      }

      id = R.id.qiblaText;
      TextView qiblaText = ViewBindings.findChildViewById(rootView, id);
      if (qiblaText == null) {
        break missingId;
      }

      id = R.id.theme1Layout;
      ConstraintLayout theme1Layout = ViewBindings.findChildViewById(rootView, id);
      if (theme1Layout == null) {
        break missingId;
      }

      id = R.id.theme2Layout;
      ConstraintLayout theme2Layout = ViewBindings.findChildViewById(rootView, id);
      if (theme2Layout == null) {
        break missingId;
      }

      id = R.id.theme3Layout;
      ConstraintLayout theme3Layout = ViewBindings.findChildViewById(rootView, id);
      if (theme3Layout == null) {
        break missingId;
      }

      id = R.id.theme4Layout;
      ConstraintLayout theme4Layout = ViewBindings.findChildViewById(rootView, id);
      if (theme4Layout == null) {
        break missingId;
      }

      id = R.id.theme5Layout;
      ConstraintLayout theme5Layout = ViewBindings.findChildViewById(rootView, id);
      if (theme5Layout == null) {
        break missingId;
      }

      id = R.id.theme6Layout;
      ConstraintLayout theme6Layout = ViewBindings.findChildViewById(rootView, id);
      if (theme6Layout == null) {
        break missingId;
      }

      id = R.id.theme7Layout;
      ConstraintLayout theme7Layout = ViewBindings.findChildViewById(rootView, id);
      if (theme7Layout == null) {
        break missingId;
      }

      id = R.id.themeLayoutmain;
      ConstraintLayout themeLayoutmain = ViewBindings.findChildViewById(rootView, id);
      if (themeLayoutmain == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      ImageView wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // The last check; getting past it means every required view was found.
      id = R.id.whitebackgroundasas;
      ImageView whitebackgroundasas = ViewBindings.findChildViewById(rootView, id);
      if (whitebackgroundasas == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Many of them share a type, so
      // a swapped pair would still compile.
      return new ActivityQiblaCompassBinding((ConstraintLayout) rootView, PMTxt, compassLayout,
          highlighter1, highlighter2, highlighter3, highlighter4, highlighter5, highlighter6,
          highlighter7, islamicDate, ivCompass, ivKaaba, main, nativeADDQibla, nextCompass,
          prayerNameTextQibla, prayerText, previousCompass, qiblaText, theme1Layout, theme2Layout,
          theme3Layout, theme4Layout, theme5Layout, theme6Layout, theme7Layout, themeLayoutmain,
          timeLayout, timeTxt, tvDegree, wallpaper, whitebackgroundasas);
    }
    // Reached only by a break. getResourceName expands the id to package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tvDegree, the text reads "Missing required view with ID:
    // <package>:id/tvDegree". The unchecked NullPointerException also propagates out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
