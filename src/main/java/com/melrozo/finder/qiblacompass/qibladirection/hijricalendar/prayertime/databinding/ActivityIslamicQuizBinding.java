/*
 * Holds typed references to the views of activity_islamic_quiz: a question and a number text, a
 * progress bar, a submit button, a header layout, a footer image and four answer slots. inflate
 * creates the tree with attachToRoot false, attaches it itself if asked, and passes the root to
 * bind. bind checks each looked-up child in alphabetical ID order, takes main straight from the
 * root, and only then calls the private constructor. A binding therefore either has every field
 * filled or is never created; the first missing child ends the call with an exception that names
 * its resource.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

/**
 * Typed handles to the twenty-four child views of activity_islamic_quiz plus the root. The four
 * answer slots are kept as separate numbered fields (option, optionLayout, optionIndicator,
 * vectorWrapper) rather than arrays. Code that walks the answers by index has to map 1 to 4 onto
 * these names itself.
 */
public final class ActivityIslamicQuizBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which ViewBinding requires; the public main field
   * is a second handle to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView footer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainDebugginLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView option1;

  @NonNull
  public final ConstraintLayout option1Layout;

  @NonNull
  public final TextView option2;

  @NonNull
  public final ConstraintLayout option2Layout;

  @NonNull
  public final TextView option3;

  @NonNull
  public final ConstraintLayout option3Layout;

  @NonNull
  public final TextView option4;

  @NonNull
  public final ConstraintLayout option4Layout;

  @NonNull
  public final ImageView optionIndicator1;

  @NonNull
  public final ImageView optionIndicator2;

  @NonNull
  public final ImageView optionIndicator3;

  @NonNull
  public final ImageView optionIndicator4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView question;

  @NonNull
  public final Button submit;

  /**
   * The first slot's wrapper has no numeric suffix, unlike vectorWrapper2 to vectorWrapper4, so
   * code that builds names from a slot index must treat slot 1 on its own.
   */
  @NonNull
  public final ImageView vectorWrapper;

  @NonNull
  public final ImageView vectorWrapper2;

  @NonNull
  public final ImageView vectorWrapper3;

  @NonNull
  public final ImageView vectorWrapper4;

  /**
   * Private, so instances come only from bind after every argument has passed its null check;
   * rootView and main receive the same object.
   */
  private ActivityIslamicQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView footer,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout mainDebugginLayout, @NonNull TextView numberText,
      @NonNull TextView option1, @NonNull ConstraintLayout option1Layout, @NonNull TextView option2,
      @NonNull ConstraintLayout option2Layout, @NonNull TextView option3,
      @NonNull ConstraintLayout option3Layout, @NonNull TextView option4,
      @NonNull ConstraintLayout option4Layout, @NonNull ImageView optionIndicator1,
      @NonNull ImageView optionIndicator2, @NonNull ImageView optionIndicator3,
      @NonNull ImageView optionIndicator4, @NonNull ProgressBar progressBar,
      @NonNull TextView question, @NonNull Button submit, @NonNull ImageView vectorWrapper,
      @NonNull ImageView vectorWrapper2, @NonNull ImageView vectorWrapper3,
      @NonNull ImageView vectorWrapper4) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.footer = footer;
    this.headerLayout = headerLayout;
    this.main = main;
    this.mainDebugginLayout = mainDebugginLayout;
    this.numberText = numberText;
    this.option1 = option1;
    this.option1Layout = option1Layout;
    this.option2 = option2;
    this.option2Layout = option2Layout;
    this.option3 = option3;
    this.option3Layout = option3Layout;
    this.option4 = option4;
    this.option4Layout = option4Layout;
    this.optionIndicator1 = optionIndicator1;
    this.optionIndicator2 = optionIndicator2;
    this.optionIndicator3 = optionIndicator3;
    this.optionIndicator4 = optionIndicator4;
    this.progressBar = progressBar;
    this.question = question;
    this.submit = submit;
    this.vectorWrapper = vectorWrapper;
    this.vectorWrapper2 = vectorWrapper2;
    this.vectorWrapper3 = vectorWrapper3;
    this.vectorWrapper4 = vectorWrapper4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIslamicQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIslamicQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent; that lets bind
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_islamic_quiz, parent, false);
    // Callers that pass true must also pass a parent, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIslamicQuizBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // Lookups follow alphabetical ID order, so when several views are missing the message names
      // the alphabetically first of them; for example, with footer and submit both absent, it
      // reports footer.
      id = R.id.footer;
      ImageView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so main has no missing-ID exit; a root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainDebugginLayout;
      ConstraintLayout mainDebugginLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDebugginLayout == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast by this assignment, so a view with this ID
      // whose class is not TextView throws ClassCastException instead of reaching the null check.
      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option1Layout;
      ConstraintLayout option1Layout = ViewBindings.findChildViewById(rootView, id);
      if (option1Layout == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option2Layout;
      ConstraintLayout option2Layout = ViewBindings.findChildViewById(rootView, id);
      if (option2Layout == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option3Layout;
      ConstraintLayout option3Layout = ViewBindings.findChildViewById(rootView, id);
      if (option3Layout == null) {
        break missingId;
      }

      id = R.id.option4;
      TextView option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option4Layout;
      ConstraintLayout option4Layout = ViewBindings.findChildViewById(rootView, id);
      if (option4Layout == null) {
        break missingId;
      }

      // In alphabetical order the indicator lookups come after every option lookup, so a layout
      // missing both option3 and optionIndicator1 reports option3.
      id = R.id.optionIndicator1;
      ImageView optionIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (optionIndicator1 == null) {
        break missingId;
      }

      id = R.id.optionIndicator2;
      ImageView optionIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (optionIndicator2 == null) {
        break missingId;
      }

      id = R.id.optionIndicator3;
      ImageView optionIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (optionIndicator3 == null) {
        break missingId;
      }

      id = R.id.optionIndicator4;
      ImageView optionIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (optionIndicator4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.vectorWrapper;
      ImageView vectorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vectorWrapper == null) {
        break missingId;
      }

      id = R.id.vectorWrapper2;
      ImageView vectorWrapper2 = ViewBindings.findChildViewById(rootView, id);
      if (vectorWrapper2 == null) {
        break missingId;
      }

      id = R.id.vectorWrapper3;
      ImageView vectorWrapper3 = ViewBindings.findChildViewById(rootView, id);
      if (vectorWrapper3 == null) {
        break missingId;
      }

      // This is the last check; getting past it means every looked-up child exists, and the
      // constructor call below is reached.
      id = R.id.vectorWrapper4;
      ImageView vectorWrapper4 = ViewBindings.findChildViewById(rootView, id);
      if (vectorWrapper4 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; with ten ImageView
      // and eight ConstraintLayout parameters, two views of the same type passed in swapped
      // positions would still compile.
      return new ActivityIslamicQuizBinding((ConstraintLayout) rootView, backArrow, footer,
          headerLayout, main, mainDebugginLayout, numberText, option1, option1Layout, option2,
          option2Layout, option3, option3Layout, option4, option4Layout, optionIndicator1,
          optionIndicator2, optionIndicator3, optionIndicator4, progressBar, question, submit,
          vectorWrapper, vectorWrapper2, vectorWrapper3, vectorWrapper4);
    }
    // Here id is the first absent ID in lookup order; getResourceName turns it into a
    // package:type/name string for the message, which ends in id/submit if submit was the only
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
