/*
 * Binds the views of the item_name layout to typed fields, so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * end in bind, or pass an existing root to bind directly. bind checks each required child in a
 * fixed order. It then either builds an instance holding every view or throws an exception naming
 * the first one that is absent. The root view is stored twice, as rootView and as
 * parentLayoutName.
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

public final class ItemNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView line2;

    @NonNull
    public final ConstraintLayout mainLayoutName;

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

    /**
     * Private, so every instance comes from bind, which has already checked that no argument is
     * null.
     */
    private ItemNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView line2,
            @NonNull ConstraintLayout mainLayoutName, @NonNull ConstraintLayout parentLayoutName,
            @NonNull ImageView shape, @NonNull TextView tvArabicName, @NonNull TextView tvEnglishName,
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
    public static ItemNameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than parent, which bind needs to cast. parent is still passed so the root gets layout
        // params from it, and attaching is done afterwards by hand.
        View root = inflater.inflate(R.layout.item_name, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNameBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // Any break leaves this block with id set to the view that was not found; only the return
        // inside the block skips the throw below.
        missingId: {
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

            // No lookup here, because the root itself is the parentLayoutName view; the cast fails
            // with ClassCastException if the root is not a ConstraintLayout.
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

            return new ItemNameBinding((ConstraintLayout) rootView, line2, mainLayoutName, parentLayoutName, shape,
                    tvArabicName, tvEnglishName, tvNameNumber, tvTransliteration);
        }
        // getResourceName gives a package:type/entry string, so a missing tvArabicName yields a
        // message ending in ':id/tvArabicName'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
