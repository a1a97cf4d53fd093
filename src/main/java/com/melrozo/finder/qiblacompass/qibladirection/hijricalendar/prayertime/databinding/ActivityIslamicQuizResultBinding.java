/*
 * Holds typed references to the views of the quiz result screen, so callers can reach each child
 * without their own id lookups. A caller either inflates the layout with one of the inflate
 * overloads or passes an existing view tree to bind. Both paths end in bind, which finds every
 * required child by id and hands them all to the private constructor. The object then keeps the
 * root and its children as final fields, and bind builds no object if any required child is
 * absent.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ActivityIslamicQuizResultBinding implements ViewBinding {
  /**
   * The same object as main; bind casts the view it was given and stores it in both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compilationBubble;

  @NonNull
  public final ConstraintLayout compilationLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView correctBubble;

  @NonNull
  public final ConstraintLayout correctLayout;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final ImageView footer;

  @NonNull
  public final TextView heading;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals the value
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final ImageView totalBubble;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ImageView wrongBubble;

  @NonNull
  public final TextView wrongText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when stored.
   */
  private ActivityIslamicQuizResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView compilationBubble, @NonNull ConstraintLayout compilationLayout,
      @NonNull Button continueButton, @NonNull ImageView correctBubble,
      @NonNull ConstraintLayout correctLayout, @NonNull TextView correctText,
      @NonNull ImageView footer, @NonNull TextView heading, @NonNull KonfettiView konfettiView,
      @NonNull ConstraintLayout main, @NonNull TextView percentText,
      @NonNull ConstraintLayout scoreLayout, @NonNull TextView scoreTextView,
      @NonNull ConstraintLayout statsLayout, @NonNull ImageView totalBubble,
      @NonNull ConstraintLayout totalLayout, @NonNull TextView totalText,
      @NonNull ImageView wrongBubble, @NonNull TextView wrongText) {
    this.rootView = rootView;
    this.compilationBubble = compilationBubble;
    this.compilationLayout = compilationLayout;
    this.continueButton = continueButton;
    this.correctBubble = correctBubble;
    this.correctLayout = correctLayout;
    this.correctText = correctText;
    this.footer = footer;
    this.heading = heading;
    this.konfettiView = konfettiView;
    this.main = main;
    this.percentText = percentText;
    this.scoreLayout = scoreLayout;
    this.scoreTextView = scoreTextView;
    this.statsLayout = statsLayout;
    this.totalBubble = totalBubble;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
    this.wrongBubble = wrongBubble;
    this.wrongText = wrongText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIslamicQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a
    // container and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIslamicQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView attaches the
    // root afterwards, so bind still receives the new root rather than the parent. A non-null
    // parent still supplies the root's layout parameters during inflation.
    View root = inflater.inflate(R.layout.activity_islamic_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIslamicQuizResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching below rootView, so a break leaves id
    // naming the first missing view in the order written here. For example, if correctText is
    // absent, compilationBubble through correctLayout are found, id holds R.id.correctText, and
    // footer onward are never searched.
    missingId: {
      id = R.id.compilationBubble;
      ImageView compilationBubble = ViewBindings.findChildViewById(rootView, id);
      if (compilationBubble == null) {
        break missingId;
      }

      id = R.id.compilationLayout;
      ConstraintLayout compilationLayout = ViewBindings.findChildViewById(rootView, id);
      if (compilationLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.correctBubble;
      ImageView correctBubble = ViewBindings.findChildViewById(rootView, id);
      if (correctBubble == null) {
        break missingId;
      }

      id = R.id.correctLayout;
      ConstraintLayout correctLayout = ViewBindings.findChildViewById(rootView, id);
      if (correctLayout == null) {
        break missingId;
      }

      id = R.id.correctText;
      TextView correctText = ViewBindings.findChildViewById(rootView, id);
      if (correctText == null) {
        break missingId;
      }

      id = R.id.footer;
      ImageView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      // The root itself becomes main; the cast throws ClassCastException if the view given to bind
      // is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      ConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      ConstraintLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.totalBubble;
      ImageView totalBubble = ViewBindings.findChildViewById(rootView, id);
      if (totalBubble == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.wrongBubble;
      ImageView wrongBubble = ViewBindings.findChildViewById(rootView, id);
      if (wrongBubble == null) {
        break missingId;
      }

      id = R.id.wrongText;
      TextView wrongText = ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned a view, so the constructor never
      // sees a null child.
      return new ActivityIslamicQuizResultBinding((ConstraintLayout) rootView, compilationBubble,
          compilationLayout, continueButton, correctBubble, correctLayout, correctText, footer,
          heading, konfettiView, main, percentText, scoreLayout, scoreTextView, statsLayout,
          totalBubble, totalLayout, totalText, wrongBubble, wrongText);
    }
    // Reached only through a break. It turns the failing numeric id into its resource name, so the
    // exception message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
