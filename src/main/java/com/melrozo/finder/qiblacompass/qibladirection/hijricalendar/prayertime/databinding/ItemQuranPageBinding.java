/*
 * Gives typed access to the item_quran_page layout, whose root is a CardView containing
 * versesTextView. The inflate overloads build the layout and delegate to bind, which returns an
 * instance only when the text view is present and throws otherwise.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ItemQuranPageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView versesTextView;

    private ItemQuranPageBinding(@NonNull CardView rootView, @NonNull TextView versesTextView) {
        this.rootView = rootView;
        this.versesTextView = versesTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the CardView itself, typed more narrowly than the View that ViewBinding
        // declares.
        return rootView;
    }

    @NonNull
    public static ItemQuranPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuranPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // inflate still returns the CardView, which bind casts.
        View root = inflater.inflate(R.layout.item_quran_page, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuranPageBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.versesTextView;
            TextView versesTextView = ViewBindings.findChildViewById(rootView, id);
            if (versesTextView == null) {
                break missingId;
            }

            // The root must be a CardView or this cast throws ClassCastException.
            return new ItemQuranPageBinding((CardView) rootView, versesTextView);
        }
        // Reached only through the break above, with id still holding R.id.versesTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
