/*
 * Exposes the two TextViews of the item_recitation layout, recitationStyle and reciterName, under
 * a LinearLayout root. Inflation flows through the three-argument inflate into bind. bind looks up
 * both views in turn and either builds the binding or throws an exception naming the first missing
 * view.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ItemRecitationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView recitationStyle;

    @NonNull
    public final TextView reciterName;

    private ItemRecitationBinding(@NonNull LinearLayout rootView, @NonNull TextView recitationStyle,
            @NonNull TextView reciterName) {
        this.rootView = rootView;
        this.recitationStyle = recitationStyle;
        this.reciterName = reciterName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recitation, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecitationBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // The layout IDs use underscores (recitation_style, reciter_name) while the fields use
            // camel case, so the IDs looked up here differ in spelling from the field names.
            id = R.id.recitation_style;
            TextView recitationStyle = ViewBindings.findChildViewById(rootView, id);
            if (recitationStyle == null) {
                break missingId;
            }

            id = R.id.reciter_name;
            TextView reciterName = ViewBindings.findChildViewById(rootView, id);
            if (reciterName == null) {
                break missingId;
            }

            // The cast succeeds only if the layout root is a LinearLayout.
            return new ItemRecitationBinding((LinearLayout) rootView, recitationStyle, reciterName);
        }
        // Example: a root lacking reciter_name reaches here after recitationStyle was found, so
        // the message ends with ':id/reciter_name'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
