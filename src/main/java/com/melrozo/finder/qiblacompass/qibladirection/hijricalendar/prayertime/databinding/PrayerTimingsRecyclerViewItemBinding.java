/*
 * Binds the prayer_timings_recycler_view_item layout, whose root is a CardView holding a bell
 * image, a prayer image, name and start-time text views and an inner ConstraintLayout. inflate
 * creates the tree and hands it to bind, which resolves the five children by id and builds the
 * binding only when all are present. The fields are final, so a binding refers to one inflated
 * tree for its whole life, and a new tree needs a new bind call.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class PrayerTimingsRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bellIconHolder;

  @NonNull
  public final ConstraintLayout namazLayout;

  @NonNull
  public final ImageView prayerImage;

  @NonNull
  public final TextView prayerName;

  @NonNull
  public final TextView prayerStartTime;

  private PrayerTimingsRecyclerViewItemBinding(@NonNull CardView rootView,
      @NonNull ImageView bellIconHolder, @NonNull ConstraintLayout namazLayout,
      @NonNull ImageView prayerImage, @NonNull TextView prayerName,
      @NonNull TextView prayerStartTime) {
    this.rootView = rootView;
    this.bellIconHolder = bellIconHolder;
    this.namazLayout = namazLayout;
    this.prayerImage = prayerImage;
    this.prayerName = prayerName;
    this.prayerStartTime = prayerStartTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerTimingsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayerTimingsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CardView itself, and attaching through addView
    // afterwards keeps it that way. addView needs a non-null parent when attachment is requested.
    View root = inflater.inflate(R.layout.prayer_timings_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerTimingsRecyclerViewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.bellIconHolder;
      // Checks run in the order bellIconHolder, namazLayout, prayerImage, prayerName,
      // prayerStartTime, searching below the root only.
      ImageView bellIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (bellIconHolder == null) {
        break missingId;
      }

      id = R.id.namazLayout;
      ConstraintLayout namazLayout = ViewBindings.findChildViewById(rootView, id);
      if (namazLayout == null) {
        break missingId;
      }

      id = R.id.prayerImage;
      ImageView prayerImage = ViewBindings.findChildViewById(rootView, id);
      if (prayerImage == null) {
        break missingId;
      }

      id = R.id.prayerName;
      TextView prayerName = ViewBindings.findChildViewById(rootView, id);
      if (prayerName == null) {
        break missingId;
      }

      id = R.id.prayerStartTime;
      TextView prayerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (prayerStartTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must also be a CardView or the cast
      // throws.
      return new PrayerTimingsRecyclerViewItemBinding((CardView) rootView, bellIconHolder,
          namazLayout, prayerImage, prayerName, prayerStartTime);
    }
    // If prayerName is the first absent child, id still holds R.id.prayerName here and
    // prayerStartTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
