/*
 * Exposes the shimmer_effect layout, whose single view is the ShimmerFrameLayout root, which is
 * also published as the shimmer field. bind does no ID lookups; it only checks for null and casts
 * the root.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class ShimmerEffectBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * Points to the same object as rootView, because the shimmer view is the layout's root rather
     * than a child of it.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    private ShimmerEffectBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException on a null root before the cast; a non-null root that is not a
     * ShimmerFrameLayout throws ClassCastException at the cast instead.
     */
    @NonNull
    public static ShimmerEffectBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

        // Both constructor arguments are the same ShimmerFrameLayout, so getRoot() and shimmer
        // refer to one view.
        return new ShimmerEffectBinding((ShimmerFrameLayout) rootView, shimmer);
    }
}
