/*
 * Inflates R.layout.activity_premium, or wraps a root that is already inflated, and exposes its
 * views as final typed fields. Both inflate overloads end in bind. bind looks up twenty-one child
 * views by id in a fixed order, reuses the root itself as main, and only then calls the private
 * constructor, so an instance is never built with a null field. The first lookup that fails ends
 * bind, and the name of that id becomes the message of a NullPointerException. The object keeps no
 * state beyond the view references it is given.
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

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind passes the same object here and to main, so getRoot() ==
   * main holds for every instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout benifitsLayoutMain;

  @NonNull
  public final ImageView closeButtonPrem;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView durationTvthree;

  @NonNull
  public final TextView durationTvtwo;

  @NonNull
  public final TextView footerTv;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView mainHeadinga;

  @NonNull
  public final ImageView mainPicture;

  @NonNull
  public final ConstraintLayout offerLayout1;

  @NonNull
  public final ConstraintLayout offerLayout2;

  @NonNull
  public final ConstraintLayout offerLayout3;

  @NonNull
  public final ConstraintLayout offerLayoutMain;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceTvthree;

  @NonNull
  public final TextView priceTvtwo;

  @NonNull
  public final TextView savingTv;

  @NonNull
  public final TextView savingTvthree;

  @NonNull
  public final TextView savingTvtwo;

  @NonNull
  public final ImageView tickone;

  /**
   * Private and free of checks. Its only caller is bind, which has already proved each argument
   * non-null and cast the root, so nothing is validated again here.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout benifitsLayoutMain, @NonNull ImageView closeButtonPrem,
      @NonNull Button continueButton, @NonNull TextView durationTv,
      @NonNull TextView durationTvthree, @NonNull TextView durationTvtwo,
      @NonNull TextView footerTv, @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout main,
      @NonNull TextView mainHeadinga, @NonNull ImageView mainPicture,
      @NonNull ConstraintLayout offerLayout1, @NonNull ConstraintLayout offerLayout2,
      @NonNull ConstraintLayout offerLayout3, @NonNull ConstraintLayout offerLayoutMain,
      @NonNull TextView priceTv, @NonNull TextView priceTvthree, @NonNull TextView priceTvtwo,
      @NonNull TextView savingTv, @NonNull TextView savingTvthree, @NonNull TextView savingTvtwo,
      @NonNull ImageView tickone) {
    this.rootView = rootView;
    this.benifitsLayoutMain = benifitsLayoutMain;
    this.closeButtonPrem = closeButtonPrem;
    this.continueButton = continueButton;
    this.durationTv = durationTv;
    this.durationTvthree = durationTvthree;
    this.durationTvtwo = durationTvtwo;
    this.footerTv = footerTv;
    this.layout1 = layout1;
    this.main = main;
    this.mainHeadinga = mainHeadinga;
    this.mainPicture = mainPicture;
    this.offerLayout1 = offerLayout1;
    this.offerLayout2 = offerLayout2;
    this.offerLayout3 = offerLayout3;
    this.offerLayoutMain = offerLayoutMain;
    this.priceTv = priceTv;
    this.priceTvthree = priceTvthree;
    this.priceTvtwo = priceTvtwo;
    this.savingTv = savingTv;
    this.savingTvthree = savingTvthree;
    this.savingTvtwo = savingTvtwo;
    this.tickone = tickone;
  }

  /**
   * Returns the root that bind received. Callers hand this view to a window or parent, not any of
   * the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * LayoutParams. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than parent. When a parent is given, it still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if bind then throws, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the ids below, whether it came from inflate or
   * elsewhere. The root must be a ConstraintLayout, because it is cast without a check.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each step stores the id first, so when a lookup returns null, id still names that view.
      // Example: if benifitsLayoutMain is found but closeButtonPrem is not, bind exits with id
      // equal to R.id.closeButtonPrem, and the later lookups never run.
      id = R.id.benifitsLayoutMain;
      ConstraintLayout benifitsLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (benifitsLayoutMain == null) {
        break missingId;
      }

      id = R.id.closeButtonPrem;
      ImageView closeButtonPrem = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonPrem == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.durationTvthree;
      TextView durationTvthree = ViewBindings.findChildViewById(rootView, id);
      if (durationTvthree == null) {
        break missingId;
      }

      id = R.id.durationTvtwo;
      TextView durationTvtwo = ViewBindings.findChildViewById(rootView, id);
      if (durationTvtwo == null) {
        break missingId;
      }

      id = R.id.footerTv;
      TextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // main is the root itself, not a looked-up child, so it has no null check. A root of another
      // type fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainHeadinga;
      TextView mainHeadinga = ViewBindings.findChildViewById(rootView, id);
      if (mainHeadinga == null) {
        break missingId;
      }

      id = R.id.mainPicture;
      ImageView mainPicture = ViewBindings.findChildViewById(rootView, id);
      if (mainPicture == null) {
        break missingId;
      }

      id = R.id.offerLayout1;
      ConstraintLayout offerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout1 == null) {
        break missingId;
      }

      id = R.id.offerLayout2;
      ConstraintLayout offerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout2 == null) {
        break missingId;
      }

      id = R.id.offerLayout3;
      ConstraintLayout offerLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout3 == null) {
        break missingId;
      }

      id = R.id.offerLayoutMain;
      ConstraintLayout offerLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (offerLayoutMain == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.priceTvthree;
      TextView priceTvthree = ViewBindings.findChildViewById(rootView, id);
      if (priceTvthree == null) {
        break missingId;
      }

      id = R.id.priceTvtwo;
      TextView priceTvtwo = ViewBindings.findChildViewById(rootView, id);
      if (priceTvtwo == null) {
        break missingId;
      }

      id = R.id.savingTv;
      TextView savingTv = ViewBindings.findChildViewById(rootView, id);
      if (savingTv == null) {
        break missingId;
      }

      id = R.id.savingTvthree;
      TextView savingTvthree = ViewBindings.findChildViewById(rootView, id);
      if (savingTvthree == null) {
        break missingId;
      }

      id = R.id.savingTvtwo;
      TextView savingTvtwo = ViewBindings.findChildViewById(rootView, id);
      if (savingTvtwo == null) {
        break missingId;
      }

      id = R.id.tickone;
      ImageView tickone = ViewBindings.findChildViewById(rootView, id);
      if (tickone == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as main, which is why both fields refer to one
      // view.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, benifitsLayoutMain,
          closeButtonPrem, continueButton, durationTv, durationTvthree, durationTvtwo, footerTv,
          layout1, main, mainHeadinga, mainPicture, offerLayout1, offerLayout2, offerLayout3,
          offerLayoutMain, priceTv, priceTvthree, priceTvtwo, savingTv, savingTvthree, savingTvtwo,
          tickone);
    }
    // Reached only after a break. getResourceName gives the full package:id/entry form, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Yields a message such as "Missing required view with ID: <package>:id/closeButtonPrem".
    // Callers get an unchecked NullPointerException, so nothing forces them to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
