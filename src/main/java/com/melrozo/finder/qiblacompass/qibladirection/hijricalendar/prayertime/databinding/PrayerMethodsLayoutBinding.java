/*
 * Binds the prayer_methods_layout layout, a ConstraintLayout root with two image views and a
 * method-name text view. inflate builds the tree and calls bind, which finds highliter, line1 and
 * methodName by id in that order. bind returns a binding holding them and throws on the first one
 * missing.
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

public final class PrayerMethodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView highliter;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final TextView methodName;

  private PrayerMethodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView highliter, @NonNull ImageView line1, @NonNull TextView methodName) {
    this.rootView = rootView;
    this.highliter = highliter;
    this.line1 = line1;
    this.methodName = methodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerMethodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayerMethodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the inflated ConstraintLayout; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.prayer_methods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerMethodsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.highliter;
      // Lookups cover only views below the root, so an id on the root itself would not satisfy
      // this check.
      ImageView highliter = ViewBindings.findChildViewById(rootView, id);
      if (highliter == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.methodName;
      TextView methodName = ViewBindings.findChildViewById(rootView, id);
      if (methodName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new PrayerMethodsLayoutBinding((ConstraintLayout) rootView, highliter, line1,
          methodName);
    }
    // For example, if highliter and line1 are found but methodName is not, id holds
    // R.id.methodName and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
