/*
 * Holds the nine child views of the rating_dialog layout as public typed fields, with a
 * ConstraintLayout as the root. inflate creates the view tree and passes its root to bind. bind
 * checks for each required view in turn and constructs the binding only when all of them exist.
 * The fields are final and set once, so a binding always refers to the view tree it was created
 * from. A missing view makes bind throw a NullPointerException that names the resource ID, which
 * turns a layout mismatch into an immediate failure.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class RatingDialogBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView expressionTv;

    @NonNull
    public final ImageView headerRating;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView imageViewRating;

    @NonNull
    public final Button latterButton;

    @NonNull
    public final ProgressBar progressbarFinal;

    @NonNull
    public final Button rateNowButton;

    @NonNull
    public final RatingBar ratingBar;

    /**
     * Private constructor reached only from bind; it trusts bind's null checks and stores each
     * view as given.
     */
    private RatingDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull TextView expressionTv,
            @NonNull ImageView headerRating, @NonNull TextView heading,
            @NonNull ImageView imageViewRating, @NonNull Button latterButton,
            @NonNull ProgressBar progressbarFinal, @NonNull Button rateNowButton,
            @NonNull RatingBar ratingBar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.expressionTv = expressionTv;
        this.headerRating = headerRating;
        this.heading = heading;
        this.imageViewRating = imageViewRating;
        this.latterButton = latterButton;
        this.progressbarFinal = progressbarFinal;
        this.rateNowButton = rateNowButton;
        this.ratingBar = ratingBar;
    }

    /**
     * Returns the ConstraintLayout that was passed into bind, typed narrower than View so it can
     * be used as a ConstraintLayout directly.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses the three-argument form with a null parent and no attach, leaving the root's layout_
     * attributes without a container to resolve against.
     */
    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; when attachToParent is true the view is added
     * with addView after inflation, and parent must then be non-null.
     */
    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rating_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks closeButton, expressionTv, headerRating, heading, imageViewRating, latterButton,
     * progressbarFinal, rateNowButton and ratingBar in that order; with two views absent, only the
     * earlier one in this order is reported.
     */
    @NonNull
    public static RatingDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Any failed lookup breaks out of this block, bypassing the return and falling through to
        // the exception after it.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.expressionTv;
            TextView expressionTv = ViewBindings.findChildViewById(rootView, id);
            if (expressionTv == null) {
                break missingId;
            }

            id = R.id.headerRating;
            ImageView headerRating = ViewBindings.findChildViewById(rootView, id);
            if (headerRating == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.imageViewRating;
            ImageView imageViewRating = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRating == null) {
                break missingId;
            }

            id = R.id.latterButton;
            Button latterButton = ViewBindings.findChildViewById(rootView, id);
            if (latterButton == null) {
                break missingId;
            }

            id = R.id.progressbarFinal;
            ProgressBar progressbarFinal = ViewBindings.findChildViewById(rootView, id);
            if (progressbarFinal == null) {
                break missingId;
            }

            id = R.id.rateNowButton;
            Button rateNowButton = ViewBindings.findChildViewById(rootView, id);
            if (rateNowButton == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            // Each of the nine references is known to be non-null here; the cast of rootView still
            // requires the layout's root element to be a ConstraintLayout.
            return new RatingDialogBinding((ConstraintLayout) rootView, closeButton, expressionTv,
                    headerRating, heading, imageViewRating, latterButton, progressbarFinal,
                    rateNowButton, ratingBar);
        }
        // id still holds the ID of the lookup that returned null, because each check assigns id
        // before searching; getResourceName converts that int to a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
