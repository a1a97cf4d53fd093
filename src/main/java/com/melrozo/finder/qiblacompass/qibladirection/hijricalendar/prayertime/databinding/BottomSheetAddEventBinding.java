/*
 * Wraps the bottom_sheet_add_event layout, whose ConstraintLayout root holds twelve required
 * children: three image views, five text inputs, two labels, a button and a remind switch. inflate
 * builds the root and passes it to bind. bind looks up each child by id in a fixed order and
 * builds the binding only if all twelve are present. Callers then read the public fields directly.
 * The root is exposed through getRoot() for adding it to a dialog or container.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class BottomSheetAddEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calenderImage;

  @NonNull
  public final ImageView clockEnd;

  @NonNull
  public final ImageView clockStart;

  @NonNull
  public final EditText endTime;

  @NonNull
  public final EditText eventDate;

  @NonNull
  public final EditText eventName;

  @NonNull
  public final EditText eventNote;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView remindMe;

  @NonNull
  public final Button saveEventButton;

  @NonNull
  public final EditText startTime;

  @NonNull
  public final SwitchCompat switchButtonRemind;

  /**
   * Every argument is positional and five of them are EditTexts, so swapping two in the call from
   * bind would still compile but put the wrong view behind a field. The parameter order must stay
   * in step with that call.
   */
  private BottomSheetAddEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calenderImage, @NonNull ImageView clockEnd, @NonNull ImageView clockStart,
      @NonNull EditText endTime, @NonNull EditText eventDate, @NonNull EditText eventName,
      @NonNull EditText eventNote, @NonNull TextView heading, @NonNull TextView remindMe,
      @NonNull Button saveEventButton, @NonNull EditText startTime,
      @NonNull SwitchCompat switchButtonRemind) {
    this.rootView = rootView;
    this.calenderImage = calenderImage;
    this.clockEnd = clockEnd;
    this.clockStart = clockStart;
    this.endTime = endTime;
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.eventNote = eventNote;
    this.heading = heading;
    this.remindMe = remindMe;
    this.saveEventButton = saveEventButton;
    this.startTime = startTime;
    this.switchButtonRemind = switchButtonRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload suits content that is set on a dialog or sheet later. The root leaves here
    // unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the ConstraintLayout root; inflating
    // with attach set to true would return parent and make the cast in bind fail. A caller passing
    // true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddEventBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // Twelve lookups share one exit. Whichever is the first to come back null leaves its id in id,
    // and the lookups after it are never run. For example, a layout without eventNote but also
    // without startTime reports only eventNote, because eventNote is checked first.
    missingId: {
      id = R.id.calenderImage;
      // The search covers the views below rootView, so a root that itself carries this id does not
      // satisfy the lookup.
      ImageView calenderImage = ViewBindings.findChildViewById(rootView, id);
      if (calenderImage == null) {
        break missingId;
      }

      id = R.id.clockEnd;
      ImageView clockEnd = ViewBindings.findChildViewById(rootView, id);
      if (clockEnd == null) {
        break missingId;
      }

      id = R.id.clockStart;
      ImageView clockStart = ViewBindings.findChildViewById(rootView, id);
      if (clockStart == null) {
        break missingId;
      }

      id = R.id.endTime;
      EditText endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.eventDate;
      EditText eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventName;
      EditText eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventNote;
      EditText eventNote = ViewBindings.findChildViewById(rootView, id);
      if (eventNote == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.remindMe;
      TextView remindMe = ViewBindings.findChildViewById(rootView, id);
      if (remindMe == null) {
        break missingId;
      }

      id = R.id.saveEventButton;
      Button saveEventButton = ViewBindings.findChildViewById(rootView, id);
      if (saveEventButton == null) {
        break missingId;
      }

      id = R.id.startTime;
      EditText startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.switchButtonRemind;
      // SwitchCompat is the AppCompat class; a plain framework Switch under this id in the layout
      // would fail the assignment with ClassCastException rather than break to the missing-id
      // path.
      SwitchCompat switchButtonRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonRemind == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new BottomSheetAddEventBinding((ConstraintLayout) rootView, calenderImage, clockEnd,
          clockStart, endTime, eventDate, eventName, eventNote, heading, remindMe, saveEventButton,
          startTime, switchButtonRemind);
    }
    // The message carries the resource name in package:id/entry form, so the failure points at the
    // exact view id absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
