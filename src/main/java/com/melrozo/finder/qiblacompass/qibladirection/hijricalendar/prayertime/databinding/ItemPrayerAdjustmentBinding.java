/*
 * Holds typed references to the three child views of the item_prayer_adjustment layout: two
 * ImageViews and a TextView under a ConstraintLayout root. The inflate overloads create the
 * layout, optionally add it to a parent, and pass it to bind. bind looks up line,
 * selectionadjustment and textAdjustment in that order and stops at the first one absent, throwing
 * with its resource name.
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

public final class ItemPrayerAdjustmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView line;

    @NonNull
    public final ImageView selectionadjustment;

    @NonNull
    public final TextView textAdjustment;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ItemPrayerAdjustmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView line,
            @NonNull ImageView selectionadjustment, @NonNull TextView textAdjustment) {
        this.rootView = rootView;
        this.line = line;
        this.selectionadjustment = selectionadjustment;
        this.textAdjustment = textAdjustment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrayerAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching; the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrayerAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_prayer_adjustment, parent, false);
        // A null parent with attachToParent set to true fails here at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrayerAdjustmentBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // Because the lookups run in order, when several views are missing only the first is
        // reported, starting with line.
        missingId: {
            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.selectionadjustment;
            ImageView selectionadjustment = ViewBindings.findChildViewById(rootView, id);
            if (selectionadjustment == null) {
                break missingId;
            }

            id = R.id.textAdjustment;
            TextView textAdjustment = ViewBindings.findChildViewById(rootView, id);
            if (textAdjustment == null) {
                break missingId;
            }

            return new ItemPrayerAdjustmentBinding((ConstraintLayout) rootView, line, selectionadjustment, textAdjustment);
        }
        // Example: if textAdjustment alone is absent, id still holds R.id.textAdjustment and the
        // message ends with ':id/textAdjustment'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
