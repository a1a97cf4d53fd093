/*
 * Binds one dua category tile, giving typed access to its image and name. inflate delegates to
 * bind, and bind finds both children under the tile's root before building the object. If either
 * child is missing, bind throws at once instead of returning a partial binding.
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
 * Holds typed references to the views of R.layout.item_dua_category: a category image and name.
 */
public final class ItemDuaCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView txtCategoryName;

  /**
   * The constructor is private, so every binding comes from bind with both views already found.
   */
  private ItemDuaCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCategory,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tile is inflated detached. Adding it to parent happens only when attachToParent is true,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.item_dua_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuaCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // Both lookups have passed. Casting the root to ConstraintLayout throws ClassCastException
      // if the layout's root is of another class.
      return new ItemDuaCategoryBinding((ConstraintLayout) rootView, imgCategory, txtCategoryName);
    }
    // Reached only by a break. id then holds whichever of the two lookups failed, e.g.
    // "<package>:id/txtCategoryName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
