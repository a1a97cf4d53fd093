/*
 * Gives the tasbeeh counter screen typed access to every view in its layout, so code never calls
 * findViewById itself. Both inflate methods end in bind, and bind can also be called on a root
 * that was inflated elsewhere. bind looks up each required child by id and only constructs the
 * object once all of them are found, so a finished binding never holds a null field. The root
 * itself is not looked up: it is cast and stored twice, as the private root and as the public main
 * field.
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
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils.VoiceWaveView;

/**
 * Holds typed references to the views of R.layout.activity_tasbeeh_counter_detail: the dhikr's
 * texts, its counters, the tap, reset and recording controls and the voice wave.
 */
public final class ActivityTasbeehCounterDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, which is the view given to setContentView. It is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout counterLayout;

  @NonNull
  public final TextView dikharNameText;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final TextView roundCounter;

  @NonNull
  public final TextView roundSize;

  @NonNull
  public final ImageView startRecording;

  @NonNull
  public final ImageView tapButton;

  @NonNull
  public final TextView tasbeehCounter;

  @NonNull
  public final TextView totalRounds;

  @NonNull
  public final TextView translation;

  @NonNull
  public final TextView transliteration;

  /**
   * bind assigns the found view to this type, so a view of another class at this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final VoiceWaveView voiceWaveView;

  /**
   * Only bind calls this constructor, so a caller cannot build a binding with missing views.
   */
  private ActivityTasbeehCounterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView contentText,
      @NonNull ConstraintLayout counterLayout, @NonNull TextView dikharNameText,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout main,
      @NonNull ImageView resetButton, @NonNull TextView roundCounter, @NonNull TextView roundSize,
      @NonNull ImageView startRecording, @NonNull ImageView tapButton,
      @NonNull TextView tasbeehCounter, @NonNull TextView totalRounds,
      @NonNull TextView translation, @NonNull TextView transliteration,
      @NonNull VoiceWaveView voiceWaveView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.contentText = contentText;
    this.counterLayout = counterLayout;
    this.dikharNameText = dikharNameText;
    this.headerLayout = headerLayout;
    this.main = main;
    this.resetButton = resetButton;
    this.roundCounter = roundCounter;
    this.roundSize = roundSize;
    this.startRecording = startRecording;
    this.tapButton = tapButton;
    this.tasbeehCounter = tasbeehCounter;
    this.totalRounds = totalRounds;
    this.translation = translation;
    this.transliteration = transliteration;
    this.voiceWaveView = voiceWaveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasbeehCounterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot apply the root's layout_width and layout_height, and
    // the view that takes the root supplies its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasbeehCounterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attach set to true would return the
    // parent instead of the layout's root. The root is added by hand below.
    View root = inflater.inflate(R.layout.activity_tasbeeh_counter_detail, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasbeehCounterDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found. The
    // exception message then names that id.
    int id;
    // Any missing view breaks out of this labelled block to the throw. The return inside the block
    // is reached only when every lookup succeeded.
    missingId: {
      id = R.id.backArrow;
      // findChildViewById searches the children below rootView and never matches rootView itself.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.counterLayout;
      ConstraintLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.dikharNameText;
      TextView dikharNameText = ViewBindings.findChildViewById(rootView, id);
      if (dikharNameText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root gets no lookup. If the layout's root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.resetButton;
      ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.roundCounter;
      TextView roundCounter = ViewBindings.findChildViewById(rootView, id);
      if (roundCounter == null) {
        break missingId;
      }

      id = R.id.roundSize;
      TextView roundSize = ViewBindings.findChildViewById(rootView, id);
      if (roundSize == null) {
        break missingId;
      }

      id = R.id.startRecording;
      ImageView startRecording = ViewBindings.findChildViewById(rootView, id);
      if (startRecording == null) {
        break missingId;
      }

      id = R.id.tapButton;
      ImageView tapButton = ViewBindings.findChildViewById(rootView, id);
      if (tapButton == null) {
        break missingId;
      }

      id = R.id.tasbeehCounter;
      TextView tasbeehCounter = ViewBindings.findChildViewById(rootView, id);
      if (tasbeehCounter == null) {
        break missingId;
      }

      id = R.id.totalRounds;
      TextView totalRounds = ViewBindings.findChildViewById(rootView, id);
      if (totalRounds == null) {
        break missingId;
      }

      id = R.id.translation;
      TextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.transliteration;
      TextView transliteration = ViewBindings.findChildViewById(rootView, id);
      if (transliteration == null) {
        break missingId;
      }

      id = R.id.voiceWaveView;
      VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveView == null) {
        break missingId;
      }

      // The arguments must keep the constructor's order. Several neighbours share a type, so a
      // swap would still compile and would silently bind the wrong view.
      return new ActivityTasbeehCounterDetailBinding((ConstraintLayout) rootView, backArrow,
          contentText, counterLayout, dikharNameText, headerLayout, main, resetButton, roundCounter,
          roundSize, startRecording, tapButton, tasbeehCounter, totalRounds, translation,
          transliteration, voiceWaveView);
    }
    // getResourceName gives the full "package:id/name" form. For example, a missing tap button
    // produces "Missing required view with ID: <package>:id/tapButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
