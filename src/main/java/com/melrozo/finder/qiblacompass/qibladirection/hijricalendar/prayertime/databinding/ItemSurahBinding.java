/*
 * Collects the seven child views of the item_surah layout, under a ConstraintLayout root, into
 * typed fields. The inflate methods create the layout and pass its root to bind, which looks up
 * each required child in a fixed order. Finding all seven produces an instance; the first absent
 * view ends the search, and an exception reports its resource name. The nested mainLayout is
 * looked up as a child, and the root is kept only as rootView.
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

public final class ItemSurahBinding implements ViewBinding {
    /**
     * The same object returned by getRoot; it is not one of the looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView line2;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView shape;

    @NonNull
    public final TextView surahNameArabic;

    @NonNull
    public final TextView tvRevelationTypeAndVerses;

    @NonNull
    public final TextView tvSurahName;

    @NonNull
    public final TextView tvSurahNumber;

    /**
     * Private, so a binding exists only after bind has found every view.
     */
    private ItemSurahBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView line2,
            @NonNull ConstraintLayout mainLayout, @NonNull ImageView shape, @NonNull TextView surahNameArabic,
            @NonNull TextView tvRevelationTypeAndVerses, @NonNull TextView tvSurahName,
            @NonNull TextView tvSurahNumber) {
        this.rootView = rootView;
        this.line2 = line2;
        this.mainLayout = mainLayout;
        this.shape = shape;
        this.surahNameArabic = surahNameArabic;
        this.tvRevelationTypeAndVerses = tvRevelationTypeAndVerses;
        this.tvSurahName = tvSurahName;
        this.tvSurahNumber = tvSurahNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSurahBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSurahBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts, not
        // parent.
        View root = inflater.inflate(R.layout.item_surah, parent, false);
        // parent must be non-null on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSurahBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // A break anywhere in this block skips the return and falls through to the throw, with id
        // set to the lookup that failed.
        missingId: {
            id = R.id.line2;
            ImageView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.shape;
            ImageView shape = ViewBindings.findChildViewById(rootView, id);
            if (shape == null) {
                break missingId;
            }

            // The layout ID surah_name_arabic uses underscores, while its field is
            // surahNameArabic.
            id = R.id.surah_name_arabic;
            TextView surahNameArabic = ViewBindings.findChildViewById(rootView, id);
            if (surahNameArabic == null) {
                break missingId;
            }

            id = R.id.tvRevelationTypeAndVerses;
            TextView tvRevelationTypeAndVerses = ViewBindings.findChildViewById(rootView, id);
            if (tvRevelationTypeAndVerses == null) {
                break missingId;
            }

            id = R.id.tvSurahName;
            TextView tvSurahName = ViewBindings.findChildViewById(rootView, id);
            if (tvSurahName == null) {
                break missingId;
            }

            id = R.id.tvSurahNumber;
            TextView tvSurahNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSurahNumber == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemSurahBinding((ConstraintLayout) rootView, line2, mainLayout, shape, surahNameArabic,
                    tvRevelationTypeAndVerses, tvSurahName, tvSurahNumber);
        }
        // Example: with line2 through surah_name_arabic present but tvRevelationTypeAndVerses
        // missing, the message ends with ':id/tvRevelationTypeAndVerses', and the later views are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
