/*
 * Gives typed access to the four child views of one ramadan_planner_recycler_view_item row, whose
 * root is a ConstraintLayout. inflate builds the row from the layout resource and passes it to
 * bind, which finds each child by ID. A binding is returned only if all four are present;
 * otherwise a NullPointerException names the first missing ID.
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

public final class RamadanPlannerRecyclerViewItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final Button readButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView vectorWrapper;

    /**
     * Only bind calls this, after it has found all four views, so none of the stored fields is
     * ever null.
     */
    private RamadanPlannerRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView numberText, @NonNull Button readButton, @NonNull TextView title,
            @NonNull ImageView vectorWrapper) {
        this.rootView = rootView;
        this.numberText = numberText;
        this.readButton = readButton;
        this.title = title;
        this.vectorWrapper = vectorWrapper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; a row meant for a RecyclerView usually needs the three-argument
     * form so its layout params come from the list.
     */
    @NonNull
    public static RamadanPlannerRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the parent is used only to compute layout params, and the caller
     * stays responsible for adding the returned root.
     */
    @NonNull
    public static RamadanPlannerRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ramadan_planner_recycler_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds numberText, readButton, title and vectorWrapper under rootView in that order; the
     * first lookup that returns null abandons the rest.
     */
    @NonNull
    public static RamadanPlannerRecyclerViewItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.numberText;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.readButton;
            Button readButton = ViewBindings.findChildViewById(rootView, id);
            if (readButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vectorWrapper;
            ImageView vectorWrapper = ViewBindings.findChildViewById(rootView, id);
            if (vectorWrapper == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so a layout whose top element
            // has another type throws ClassCastException here.
            return new RamadanPlannerRecyclerViewItemBinding((ConstraintLayout) rootView, numberText,
                    readButton, title, vectorWrapper);
        }
        // Only reached by break, so id holds the ID that was not found; getResourceName turns it
        // into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
