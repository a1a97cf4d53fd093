/*
 * Gives typed access to the item_verse_page layout: a CardView root with one verseText TextView.
 * inflate creates the layout and passes the root to bind, which returns a binding when verseText
 * is found and throws otherwise.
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

public final class ItemVersePageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView verseText;

    private ItemVersePageBinding(@NonNull CardView rootView, @NonNull TextView verseText) {
        this.rootView = rootView;
        this.verseText = verseText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVersePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVersePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the CardView, not parent; attaching is done by
        // addView when requested.
        View root = inflater.inflate(R.layout.item_verse_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVersePageBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.verseText;
            TextView verseText = ViewBindings.findChildViewById(rootView, id);
            if (verseText == null) {
                break missingId;
            }

            // Casts the root to CardView; any other root type throws before construction.
            return new ItemVersePageBinding((CardView) rootView, verseText);
        }
        // Only reached when verseText is missing, so the message always ends with ':id/verseText'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
