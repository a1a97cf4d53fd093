/*
 * Binds the names_of_allah_recyclerview layout, a ConstraintLayout root with two images, four text
 * views and an inner ConstraintLayout. inflate builds the tree and passes it to bind, which
 * resolves each child by id in declaration order and throws on the first one absent. The root
 * itself is also exposed as parentLayoutName, so that field and getRoot return the same object.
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

public final class NamesOfAllahRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ConstraintLayout mainLayoutName;

  /**
   * Same object as rootView, set in bind without an id lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayoutName;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final TextView tvArabicName;

  @NonNull
  public final TextView tvEnglishName;

  @NonNull
  public final TextView tvNameNumber;

  @NonNull
  public final TextView tvTransliteration;

  private NamesOfAllahRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView line2, @NonNull ConstraintLayout mainLayoutName,
      @NonNull ConstraintLayout parentLayoutName, @NonNull ImageView shape,
      @NonNull TextView tvArabicName, @NonNull TextView tvEnglishName,
      @NonNull TextView tvNameNumber, @NonNull TextView tvTransliteration) {
    this.rootView = rootView;
    this.line2 = line2;
    this.mainLayoutName = mainLayoutName;
    this.parentLayoutName = parentLayoutName;
    this.shape = shape;
    this.tvArabicName = tvArabicName;
    this.tvEnglishName = tvEnglishName;
    this.tvNameNumber = tvNameNumber;
    this.tvTransliteration = tvTransliteration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamesOfAllahRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamesOfAllahRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned binding wraps the inflated root and not
    // the parent. Attachment, if asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.names_of_allah_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamesOfAllahRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Each lookup searches below the root, and ids are checked in the order line2,
      // mainLayoutName, shape, tvArabicName, tvEnglishName, tvNameNumber, tvTransliteration.
      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mainLayoutName;
      ConstraintLayout mainLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutName == null) {
        break missingId;
      }

      // parentLayoutName needs no lookup because it is the root cast directly. A root that is not
      // a ConstraintLayout fails here with ClassCastException before the remaining children are
      // checked.
      ConstraintLayout parentLayoutName = (ConstraintLayout) rootView;

      id = R.id.shape;
      ImageView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.tvArabicName;
      TextView tvArabicName = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicName == null) {
        break missingId;
      }

      id = R.id.tvEnglishName;
      TextView tvEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishName == null) {
        break missingId;
      }

      id = R.id.tvNameNumber;
      TextView tvNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNumber == null) {
        break missingId;
      }

      id = R.id.tvTransliteration;
      TextView tvTransliteration = ViewBindings.findChildViewById(rootView, id);
      if (tvTransliteration == null) {
        break missingId;
      }

      // Reached only when all seven looked-up children were found.
      return new NamesOfAllahRecyclerviewBinding((ConstraintLayout) rootView, line2, mainLayoutName,
          parentLayoutName, shape, tvArabicName, tvEnglishName, tvNameNumber, tvTransliteration);
    }
    // If, say, shape is absent after line2 and mainLayoutName were found, id still holds
    // R.id.shape and the message names that resource. The later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
