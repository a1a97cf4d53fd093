/*
 * Maps the item_ringtone layout onto typed fields: two ImageViews, checkMark and line1, and the
 * ringtoneName TextView, under a ConstraintLayout root. Callers inflate through one of the inflate
 * methods or wrap an existing root with bind. Either way, bind verifies all three views before any
 * instance exists, so every public field is non-null once constructed.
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

public final class ItemRingtoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkMark;

    @NonNull
    public final ImageView line1;

    @NonNull
    public final TextView ringtoneName;

    /**
     * Takes views that bind has already found; nothing here checks them again.
     */
    private ItemRingtoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkMark,
            @NonNull ImageView line1, @NonNull TextView ringtoneName) {
        this.rootView = rootView;
        this.checkMark = checkMark;
        this.line1 = line1;
        this.ringtoneName = ringtoneName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate returns the new root rather than parent because attachToRoot is false here;
        // addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.item_ringtone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRingtoneBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // The order checkMark, line1, ringtoneName decides which ID is named when more than one
        // view is missing.
        missingId: {
            id = R.id.checkMark;
            ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
            if (checkMark == null) {
                break missingId;
            }

            id = R.id.line1;
            ImageView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ringtoneName;
            TextView ringtoneName = ViewBindings.findChildViewById(rootView, id);
            if (ringtoneName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ItemRingtoneBinding((ConstraintLayout) rootView, checkMark, line1, ringtoneName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name, for example ending in ':id/line1' when only
        // line1 is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
