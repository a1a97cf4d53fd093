/*
 * Binds the view_custom_date_picker layout, whose root is a CardView containing two RecyclerViews
 * and a TextView. inflate produces the tree and bind fetches the three children by ID, building
 * the binding only when all of them are present. A missing child ends bind with a
 * NullPointerException that carries the resource name of that ID.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ViewCustomDatePickerBinding implements ViewBinding {
    /**
     * CardView root, reachable only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView recyclerDate;

    @NonNull
    public final RecyclerView recyclerMonth;

    @NonNull
    public final TextView textYear;

    /**
     * Private, so instances come only from bind, after each child has been found.
     */
    private ViewCustomDatePickerBinding(@NonNull CardView rootView,
            @NonNull RecyclerView recyclerDate,
            @NonNull RecyclerView recyclerMonth, @NonNull TextView textYear) {
        this.rootView = rootView;
        this.recyclerDate = recyclerDate;
        this.recyclerMonth = recyclerMonth;
        this.textYear = textYear;
    }

    /**
     * Returns the CardView passed into bind, typed as CardView so it needs no cast at call sites.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attach, so the root's layout_ attributes are not
     * resolved against a container.
     */
    @NonNull
    public static ViewCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches; when attachToParent is true the root is added afterwards
     * with addView, so parent must be given in that case.
     */
    @NonNull
    public static ViewCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_custom_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up recyclerDate, then recyclerMonth, then textYear; if recyclerDate is missing, the
     * later two are never searched.
     */
    @NonNull
    public static ViewCustomDatePickerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.recyclerDate;
            RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDate == null) {
                break missingId;
            }

            id = R.id.recyclerMonth;
            RecyclerView recyclerMonth = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMonth == null) {
                break missingId;
            }

            id = R.id.textYear;
            TextView textYear = ViewBindings.findChildViewById(rootView, id);
            if (textYear == null) {
                break missingId;
            }

            // The root is cast to CardView without a check, so the layout's top element must be a
            // CardView or a ClassCastException follows.
            return new ViewCustomDatePickerBinding((CardView) rootView, recyclerDate, recyclerMonth,
                    textYear);
        }
        // id is the ID of the last lookup, which is the one that returned null; getResourceName
        // turns it into readable text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
