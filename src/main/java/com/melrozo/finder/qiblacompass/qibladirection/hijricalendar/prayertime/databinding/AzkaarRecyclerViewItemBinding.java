/*
 * Binds one row of the azkaar list, turning the inflated layout into typed fields for its three
 * texts. An adapter usually calls the three-argument inflate with the list as parent and
 * attachToParent false, then keeps the binding with the row. bind does the lookups in declaration
 * order and stops at the first id it cannot find.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

/**
 * Holds typed references to the views of R.layout.azkaar_recycler_view_item: the name, text and
 * reference of one azkaar.
 */
public final class AzkaarRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView azkaarContentText;

  @NonNull
  public final TextView azkaarNameText;

  @NonNull
  public final TextView azkaarReferenceText;

  private AzkaarRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView azkaarContentText, @NonNull TextView azkaarNameText,
      @NonNull TextView azkaarReferenceText) {
    this.rootView = rootView;
    this.azkaarContentText = azkaarContentText;
    this.azkaarNameText = azkaarNameText;
    this.azkaarReferenceText = azkaarReferenceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AzkaarRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AzkaarRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned root is the row itself. It is added to
    // parent only when the caller asks.
    View root = inflater.inflate(R.layout.azkaar_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AzkaarRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw. At that point id holds the lookup that failed.
    missingId: {
      id = R.id.azkaarContentText;
      // The search covers only the descendants of this row, so the same id can exist in other rows
      // without clashing.
      TextView azkaarContentText = ViewBindings.findChildViewById(rootView, id);
      if (azkaarContentText == null) {
        break missingId;
      }

      id = R.id.azkaarNameText;
      TextView azkaarNameText = ViewBindings.findChildViewById(rootView, id);
      if (azkaarNameText == null) {
        break missingId;
      }

      id = R.id.azkaarReferenceText;
      TextView azkaarReferenceText = ViewBindings.findChildViewById(rootView, id);
      if (azkaarReferenceText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three texts were found.
      return new AzkaarRecyclerViewItemBinding((ConstraintLayout) rootView, azkaarContentText,
          azkaarNameText, azkaarReferenceText);
    }
    // The id is turned back into its resource name for the message, for example
    // "<package>:id/azkaarNameText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
