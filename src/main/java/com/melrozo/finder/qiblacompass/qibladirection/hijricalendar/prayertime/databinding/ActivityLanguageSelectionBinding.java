/*
 * Holds typed references to the views of the language selection screen: a heading, a checkbox
 * image, a list, a label, a frame and an inner layout. Both inflate overloads end in bind, which
 * finds six children by id and uses the root itself as main. bind then builds the object through
 * the private constructor, or throws naming the first child it could not find.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView headingmain;

  /**
   * Filled from the root view rather than by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainLayoutmain;

  @NonNull
  public final FrameLayout nativeAddLanguageSelection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView slectTv;

  private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull TextView headingmain,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout mainLayoutmain,
      @NonNull FrameLayout nativeAddLanguageSelection, @NonNull RecyclerView recyclerView,
      @NonNull TextView slectTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.headingmain = headingmain;
    this.main = main;
    this.mainLayoutmain = mainLayoutmain;
    this.nativeAddLanguageSelection = nativeAddLanguageSelection;
    this.recyclerView = recyclerView;
    this.slectTv = slectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView attaches the root only when attachToParent
    // is true, and bind then receives the root itself.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first missing child in this
    // order. For example, a missing recyclerView means checkBox through nativeAddLanguageSelection
    // were found and slectTv was never searched.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.headingmain;
      TextView headingmain = ViewBindings.findChildViewById(rootView, id);
      if (headingmain == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainLayoutmain;
      ConstraintLayout mainLayoutmain = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutmain == null) {
        break missingId;
      }

      id = R.id.nativeAddLanguageSelection;
      FrameLayout nativeAddLanguageSelection = ViewBindings.findChildViewById(rootView, id);
      if (nativeAddLanguageSelection == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slectTv;
      TextView slectTv = ViewBindings.findChildViewById(rootView, id);
      if (slectTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root is passed twice, once as rootView
      // and once as main.
      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, checkBox,
          headingmain, main, mainLayoutmain, nativeAddLanguageSelection, recyclerView, slectTv);
    }
    // Only a break reaches here. The resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
