/*
 * Binds one row of the dua list, exposing its four texts and a play button as typed fields.
 * Callers get a binding from an inflate method, or from bind on a view they already have. bind
 * resolves every child under the row's root by id before the object exists, so code that holds a
 * binding can use each field without null checks. When an id is missing from the layout, bind
 * throws an exception that names it.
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

/**
 * Holds typed references to the views of R.layout.dua_recycler_view_item: one dua row with its
 * number, name, text, reference and play button.
 */
public final class DuaRecyclerViewItemBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot. Adapters typically hand it to the view holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duaNameText;

  @NonNull
  public final TextView duaReference;

  @NonNull
  public final TextView duaText;

  @NonNull
  public final TextView numberText;

  /**
   * The only image in the row. bind casts the found view to ImageView, so another view class at
   * this id throws ClassCastException.
   */
  @NonNull
  public final ImageView playButton;

  private DuaRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duaNameText, @NonNull TextView duaReference, @NonNull TextView duaText,
      @NonNull TextView numberText, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.duaNameText = duaNameText;
    this.duaReference = duaReference;
    this.duaText = duaText;
    this.numberText = numberText;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuaRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuaRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attachToParent is true. That keeps the
    // returned root as the row rather than the parent.
    View root = inflater.inflate(R.layout.dua_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then breaks out on null. The throw below then reports the id that
    // was not found.
    missingId: {
      id = R.id.duaNameText;
      TextView duaNameText = ViewBindings.findChildViewById(rootView, id);
      if (duaNameText == null) {
        break missingId;
      }

      id = R.id.duaReference;
      TextView duaReference = ViewBindings.findChildViewById(rootView, id);
      if (duaReference == null) {
        break missingId;
      }

      id = R.id.duaText;
      TextView duaText = ViewBindings.findChildViewById(rootView, id);
      if (duaText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Five lookups must succeed before construction. Four of the fields are TextViews, so the
      // argument order must match the constructor exactly.
      return new DuaRecyclerViewItemBinding((ConstraintLayout) rootView, duaNameText, duaReference,
          duaText, numberText, playButton);
    }
    // getResourceName can itself throw Resources.NotFoundException for an id it does not know.
    // Otherwise it gives "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
