/*
 * Binds the main_activity_recycler_view_item layout: a ConstraintLayout root holding an image, a
 * heading text and an inner ConstraintLayout. The inflate overloads create the view tree and hand
 * it to bind, which looks up each child by id and either returns a binding with all three or
 * throws. Callers read the public final fields after binding, and those fields never change once
 * set.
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

public final class MainActivityRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHolder;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView txtHeading;

  private MainActivityRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHolder, @NonNull ConstraintLayout layoutMain,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.imageHolder = imageHolder;
    this.layoutMain = layoutMain;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a true value instead goes through
    // parent.addView, so a null parent with true throws.
    View root = inflater.inflate(R.layout.main_activity_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityRecyclerViewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.imageHolder;
      // Each lookup searches the root's descendants, not the root itself, in the fixed order
      // imageHolder, layoutMain, txtHeading.
      ImageView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new MainActivityRecyclerViewItemBinding((ConstraintLayout) rootView, imageHolder,
          layoutMain, txtHeading);
    }
    // Only the first missing id in that order is reported. For example, with imageHolder present
    // and layoutMain absent, the message ends with layoutMain's full resource name in
    // package:id/layoutMain form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
