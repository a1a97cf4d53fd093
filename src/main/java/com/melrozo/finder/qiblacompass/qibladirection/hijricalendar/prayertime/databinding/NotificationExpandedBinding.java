/*
 * Binds the notification_expanded layout: a LinearLayout root with two images and three text
 * views. inflate produces the view tree and passes it to bind, which resolves the five children by
 * id in a fixed order and builds the binding only when none is missing. A missing child stops the
 * lookup and raises a NullPointerException naming that child's resource.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class NotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final TextView titleTv;

  /**
   * Bound from the resource id tv_ad; the field name is its camel-case form.
   */
  @NonNull
  public final TextView tvAd;

  private NotificationExpandedBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView bodyTv, @NonNull ImageView featureImage, @NonNull TextView titleTv,
      @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.bodyTv = bodyTv;
    this.featureImage = featureImage;
    this.titleTv = titleTv;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the inflated LinearLayout rather than the
    // parent; attaching happens below.
    View root = inflater.inflate(R.layout.notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.appIcon;
      // Checks run in the order appIcon, bodyTv, featureImage, titleTv, tv_ad, which decides which
      // id is reported when several are missing.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bodyTv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.featureImage;
      ImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      return new NotificationExpandedBinding((LinearLayout) rootView, appIcon, bodyTv, featureImage,
          titleTv, tvAd);
    }
    // With appIcon and featureImage both absent, only appIcon is reported, since the break happens
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
