/*
 * Binds the layout that shows one dua for reading, with typed fields for its heading, Arabic text
 * and translation. inflate produces the view tree and hands it to bind. bind looks up each child
 * in turn and either returns a full binding or throws for the first id it cannot find.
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
 * Holds typed references to the views of R.layout.item_dua_reading: the heading, Arabic text and
 * translation of one dua.
 */
public final class ItemDuaReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final TextView nameOfPrayer;

  @NonNull
  public final TextView translation;

  private ItemDuaReadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arabic,
      @NonNull TextView nameOfPrayer, @NonNull TextView translation) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.nameOfPrayer = nameOfPrayer;
    this.translation = translation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuaReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuaReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as the layout's own ConstraintLayout.
    // The parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_dua_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuaReadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arabic;
      // Lookups run in declaration order, so when several views are missing, only the first one is
      // reported.
      TextView arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.nameOfPrayer;
      TextView nameOfPrayer = ViewBindings.findChildViewById(rootView, id);
      if (nameOfPrayer == null) {
        break missingId;
      }

      // R.id.translation is also used by the tasbeeh counter layout. The lookup searches only
      // below this root, so the two do not interfere.
      id = R.id.translation;
      TextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDuaReadingBinding((ConstraintLayout) rootView, arabic, nameOfPrayer,
          translation);
    }
    // The thrown message reads, for example, "Missing required view with ID: <package>:id/arabic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
