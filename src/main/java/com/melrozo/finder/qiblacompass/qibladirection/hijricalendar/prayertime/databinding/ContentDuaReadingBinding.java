/*
 * Wraps content_dua_reading, whose ConstraintLayout root has no children exposed by id, so the
 * binding holds only the root. The inflate overloads create the root and attach it when asked, and
 * bind checks and casts it. Callers reach the layout only through getRoot().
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

public final class ContentDuaReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentDuaReadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDuaReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDuaReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so that bind receives the ConstraintLayout itself. addView
    // attaches it afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_dua_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDuaReadingBinding bind(@NonNull View rootView) {
    // No child lookups run here, so without this check a null root would pass the cast and produce
    // a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
    return new ContentDuaReadingBinding((ConstraintLayout) rootView);
  }
}
