/*
 * Binds the item_verse layout, a CardView holding an ImageButton and three TextViews, to typed
 * fields. inflate builds the layout and forwards it to bind. bind looks up playAudio,
 * translationText, verseNumber and verseText in that order, then either returns a binding holding
 * them all or throws an exception naming the first missing ID.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ItemVerseBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as ImageButton, so the layout's view with this ID must be one, or the assignment from
     * findChildViewById in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageButton playAudio;

    @NonNull
    public final TextView translationText;

    @NonNull
    public final TextView verseNumber;

    @NonNull
    public final TextView verseText;

    private ItemVerseBinding(@NonNull CardView rootView, @NonNull ImageButton playAudio,
            @NonNull TextView translationText, @NonNull TextView verseNumber, @NonNull TextView verseText) {
        this.rootView = rootView;
        this.playAudio = playAudio;
        this.translationText = translationText;
        this.verseNumber = verseNumber;
        this.verseText = verseText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVerseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVerseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the CardView itself, which bind needs for its
        // cast.
        View root = inflater.inflate(R.layout.item_verse, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVerseBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // Leaving this block by break is the only way to reach the throw; id then names the view
        // that was not found.
        missingId: {
            id = R.id.playAudio;
            ImageButton playAudio = ViewBindings.findChildViewById(rootView, id);
            if (playAudio == null) {
                break missingId;
            }

            id = R.id.translationText;
            TextView translationText = ViewBindings.findChildViewById(rootView, id);
            if (translationText == null) {
                break missingId;
            }

            id = R.id.verseNumber;
            TextView verseNumber = ViewBindings.findChildViewById(rootView, id);
            if (verseNumber == null) {
                break missingId;
            }

            id = R.id.verseText;
            TextView verseText = ViewBindings.findChildViewById(rootView, id);
            if (verseText == null) {
                break missingId;
            }

            // The root must be a CardView for this cast to succeed.
            return new ItemVerseBinding((CardView) rootView, playAudio, translationText, verseNumber, verseText);
        }
        // Example: if verseNumber is absent, playAudio and translationText were found first and
        // the message ends with ':id/verseNumber'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
