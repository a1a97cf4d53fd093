/*
 * Binds the inflated activity_exit layout to eight typed child views, including two buttons, a
 * progress bar and a FrameLayout container. Callers get a binding through one of the inflate
 * overloads, which build the view tree, or through bind on a tree that already exists. bind is the
 * gate for both paths: it checks each child id in order, throws naming the first one not found,
 * and otherwise passes all of them to the private constructor together with the root cast to
 * ConstraintLayout.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exitMainLayout;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageViewexitDialog;

  @NonNull
  public final FrameLayout nativeAddExitscreen;

  @NonNull
  public final Button noButton;

  @NonNull
  public final ProgressBar progressbarRating;

  @NonNull
  public final Button yesButton;

  /**
   * Reachable only from bind, which has already confirmed that each argument is non-null.
   */
  private ActivityExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exitMainLayout, @NonNull ImageView header,
      @NonNull TextView headerText, @NonNull ImageView imageViewexitDialog,
      @NonNull FrameLayout nativeAddExitscreen, @NonNull Button noButton,
      @NonNull ProgressBar progressbarRating, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.exitMainLayout = exitMainLayout;
    this.header = header;
    this.headerText = headerText;
    this.imageViewexitDialog = imageViewexitDialog;
    this.nativeAddExitscreen = nativeAddExitscreen;
    this.noButton = noButton;
    this.progressbarRating = progressbarRating;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back with no layout
    // parameters derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns the layout root itself. If true were passed
    // through, the inflater would return the parent, and bind would look up children under the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      // The caller's flag is honoured here after inflation. It requires a non-null parent, or
      // addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Checks run in declaration order, starting at exitMainLayout. If exitMainLayout is missing,
      // the message names it even when later views such as yesButton are absent too.
      id = R.id.exitMainLayout;
      ConstraintLayout exitMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitMainLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imageViewexitDialog;
      ImageView imageViewexitDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewexitDialog == null) {
        break missingId;
      }

      id = R.id.nativeAddExitscreen;
      FrameLayout nativeAddExitscreen = ViewBindings.findChildViewById(rootView, id);
      if (nativeAddExitscreen == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.progressbarRating;
      ProgressBar progressbarRating = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRating == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root cast throws ClassCastException unless
      // the layout's top element is a ConstraintLayout.
      return new ActivityExitBinding((ConstraintLayout) rootView, exitMainLayout, header, headerText,
          imageViewexitDialog, nativeAddExitscreen, noButton, progressbarRating, yesButton);
    }
    // Reads the name of the id that stopped the block, so the exception text identifies the
    // missing view by its resource name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
