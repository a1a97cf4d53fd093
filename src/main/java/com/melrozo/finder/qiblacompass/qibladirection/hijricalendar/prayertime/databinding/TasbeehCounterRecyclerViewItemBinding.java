/*
 * Gives typed access to the six child views of one tasbeeh_counter_recycler_view_item row, whose
 * root is a ConstraintLayout. inflate turns the layout resource into views and passes the root to
 * bind. bind looks each child up by ID in a fixed order. The binding is built only when every
 * child is found; otherwise bind throws an exception naming the first ID it could not find.
 * Because the fields are final, a binding stays tied to the row it was created from for its whole
 * life.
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

public final class TasbeehCounterRecyclerViewItemBinding implements ViewBinding {
    /**
     * The row's top view, returned by getRoot; kept private so the ViewBinding accessor is the
     * only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dikharNameText;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ImageView playImageView;

    @NonNull
    public final ImageView shareImageView;

    @NonNull
    public final TextView transliterationText;

    /**
     * Private, so bind is the only way in, and it calls this only after all six lookups have
     * succeeded.
     */
    private TasbeehCounterRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contentText, @NonNull TextView dikharNameText,
            @NonNull ConstraintLayout firstLayout, @NonNull ImageView playImageView,
            @NonNull ImageView shareImageView, @NonNull TextView transliterationText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.dikharNameText = dikharNameText;
        this.firstLayout = firstLayout;
        this.playImageView = playImageView;
        this.shareImageView = shareImageView;
        this.transliterationText = transliterationText;
    }

    /**
     * Hands back the ConstraintLayout given to bind, declared with that narrower type instead of
     * View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's XML layout params are not applied against any
     * container.
     */
    @NonNull
    public static TasbeehCounterRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; a true attachToParent adds the view afterwards
     * through addView, which needs parent to be non-null.
     */
    @NonNull
    public static TasbeehCounterRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tasbeeh_counter_recycler_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants for contentText, dikharNameText, firstLayout, playImageView,
     * shareImageView and transliterationText in that order; the search ends at the first null
     * result.
     */
    @NonNull
    public static TasbeehCounterRecyclerViewItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // The labeled block lets every null check jump to the single throw after it, instead of
        // repeating the error code six times.
        missingId: {
            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.dikharNameText;
            TextView dikharNameText = ViewBindings.findChildViewById(rootView, id);
            if (dikharNameText == null) {
                break missingId;
            }

            id = R.id.firstLayout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.playImageView;
            ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
            if (playImageView == null) {
                break missingId;
            }

            id = R.id.shareImageView;
            ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
            if (shareImageView == null) {
                break missingId;
            }

            id = R.id.transliterationText;
            TextView transliterationText = ViewBindings.findChildViewById(rootView, id);
            if (transliterationText == null) {
                break missingId;
            }

            // The unchecked cast requires the layout's top element to be a ConstraintLayout; any
            // other root type throws ClassCastException.
            return new TasbeehCounterRecyclerViewItemBinding((ConstraintLayout) rootView,
                    contentText, dikharNameText, firstLayout, playImageView, shareImageView,
                    transliterationText);
        }
        // Reached only after a break; if playImageView were missing, three lookups would have
        // succeeded, id would be R.id.playImageView, and that name would appear in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
