/*
 * Binds the laanguage_ewcyclwe_view layout, a CardView root, to typed fields for its flagName
 * text, flagPicture image and radioButton. The inflate overloads create the layout and hand it to
 * bind, which looks up the three children in that order. An instance is built only when all three
 * are found; otherwise an exception reports the ID of the first one missing.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class LaanguageEwcyclweViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView flagName;

    /**
     * Typed as ShapeableImageView from the Material library, so the layout's view with this ID
     * must be that class or a subclass of it.
     */
    @NonNull
    public final ShapeableImageView flagPicture;

    @NonNull
    public final RadioButton radioButton;

    /**
     * Private; bind is the only caller, after each view has been found.
     */
    private LaanguageEwcyclweViewBinding(@NonNull CardView rootView, @NonNull TextView flagName,
            @NonNull ShapeableImageView flagPicture, @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.flagName = flagName;
        this.flagPicture = flagPicture;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LaanguageEwcyclweViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaanguageEwcyclweViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.laanguage_ewcyclwe_view, parent, false);
        // Requires parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaanguageEwcyclweViewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // With flagName present but flagPicture absent, the break leaves id as R.id.flagPicture,
        // and radioButton is never looked up.
        missingId: {
            id = R.id.flagName;
            TextView flagName = ViewBindings.findChildViewById(rootView, id);
            if (flagName == null) {
                break missingId;
            }

            id = R.id.flagPicture;
            ShapeableImageView flagPicture = ViewBindings.findChildViewById(rootView, id);
            if (flagPicture == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException.
            return new LaanguageEwcyclweViewBinding((CardView) rootView, flagName, flagPicture, radioButton);
        }
        // getResourceName turns the numeric id into a package:id/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
