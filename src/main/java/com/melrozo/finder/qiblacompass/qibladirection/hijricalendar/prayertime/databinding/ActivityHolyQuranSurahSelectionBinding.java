/*
 * Binds the view tree of activity_holy_quran_surah_selection to typed fields: a back arrow, a
 * search EditText with its search icon, a header layout, a RecyclerView, and main, which is the
 * root itself. inflate produces the tree and passes its root to bind. bind looks up each child in
 * a fixed order and either returns a fully populated binding or throws, naming the first ID it
 * could not find.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityHolyQuranSurahSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final EditText etSearchSurah;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  private ActivityHolyQuranSurahSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull EditText etSearchSurah,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.etSearchSurah = etSearchSurah;
    this.headerLayout = headerLayout;
    this.main = main;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHolyQuranSurahSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHolyQuranSurahSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent; parent
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_holy_quran_surah_selection, parent, false);
    // Passing true together with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHolyQuranSurahSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.etSearchSurah;
      EditText etSearchSurah = ViewBindings.findChildViewById(rootView, id);
      if (etSearchSurah == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // main is not looked up by ID: it is the root cast to ConstraintLayout, so main and
      // getRoot() give the same object, and this step has no missing-ID exit.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root is cast a second time here, giving the same object already held in main.
      return new ActivityHolyQuranSurahSelectionBinding((ConstraintLayout) rootView, backArrow,
          etSearchSurah, headerLayout, main, recyclerView, searchIcon);
    }
    // For example, if etSearchSurah exists but headerLayout does not, id equals R.id.headerLayout
    // when the block is left, and that resource's full name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
