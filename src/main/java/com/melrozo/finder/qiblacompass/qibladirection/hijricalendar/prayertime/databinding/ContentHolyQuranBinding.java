/*
 * Wraps content_holy_quran, a layout whose ConstraintLayout root is the only view the binding
 * keeps, since no children are bound by id. inflate builds the root, attaches it to parent only on
 * request, and passes it to bind, which rejects null and casts it. getRoot() is the single
 * accessor.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ContentHolyQuranBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentHolyQuranBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHolyQuranBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here is not in any container and has no parent-derived layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHolyQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent, which the cast in bind would
    // then reject, so the root is added by hand below instead.
    View root = inflater.inflate(R.layout.content_holy_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHolyQuranBinding bind(@NonNull View rootView) {
    // This null check is the binding's only validation, since there are no child views to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new ContentHolyQuranBinding((ConstraintLayout) rootView);
  }
}
