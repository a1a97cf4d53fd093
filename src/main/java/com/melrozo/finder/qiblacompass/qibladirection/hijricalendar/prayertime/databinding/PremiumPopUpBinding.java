/*
 * Wraps the views of the premium_pop_up layout in one object whose public fields give typed access
 * to its child views. Either inflate overload turns the layout resource into a view tree and hands
 * the root to bind. bind looks up thirteen child IDs in a fixed order and builds the object only
 * if every lookup succeeds. The root must be a ConstraintLayout, because bind casts it to that
 * type and getRoot returns it. A layout edit that drops or renames one of these views therefore
 * fails at bind time with an exception naming the missing ID, not later at first use.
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

public final class PremiumPopUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout benifitsLayoutMain;

    @NonNull
    public final ImageView closeButtonPremP;

    @NonNull
    public final Button goButtonP;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final ConstraintLayout linewhite;

    @NonNull
    public final ImageView premiumIcon;

    @NonNull
    public final ImageView tickone;

    @NonNull
    public final ImageView tickthree;

    @NonNull
    public final ImageView ticktwo;

    @NonNull
    public final TextView tvfreeversion;

    @NonNull
    public final ConstraintLayout yellowheaderlayout;

    /**
     * Private so that instances come only from bind, which has already confirmed that every
     * argument is non-null; the constructor just stores them.
     */
    private PremiumPopUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout benifitsLayoutMain, @NonNull ImageView closeButtonPremP,
            @NonNull Button goButtonP, @NonNull ConstraintLayout layout1,
            @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
            @NonNull ConstraintLayout linewhite, @NonNull ImageView premiumIcon,
            @NonNull ImageView tickone, @NonNull ImageView tickthree, @NonNull ImageView ticktwo,
            @NonNull TextView tvfreeversion, @NonNull ConstraintLayout yellowheaderlayout) {
        this.rootView = rootView;
        this.benifitsLayoutMain = benifitsLayoutMain;
        this.closeButtonPremP = closeButtonPremP;
        this.goButtonP = goButtonP;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.linewhite = linewhite;
        this.premiumIcon = premiumIcon;
        this.tickone = tickone;
        this.tickthree = tickthree;
        this.ticktwo = ticktwo;
        this.tvfreeversion = tvfreeversion;
        this.yellowheaderlayout = yellowheaderlayout;
    }

    /**
     * Returns the same object that bind received, with the ViewBinding return type narrowed to
     * ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the XML root's layout_ attributes have no container to resolve
     * against and the view is returned unattached.
     */
    @NonNull
    public static PremiumPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, even when a parent is given, so the parent only
     * supplies layout params; the view is added by hand afterwards when attachToParent is true,
     * which needs a non-null parent.
     */
    @NonNull
    public static PremiumPopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.premium_pop_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants for each ID in declaration order and stops at the first one
     * that is absent, so at most one missing view is ever reported.
     */
    @NonNull
    public static PremiumPopUpBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Every failed check leaves this labeled block with break and skips the return, so all
        // thirteen checks share one error path after the block.
        missingId: {
            id = R.id.benifitsLayoutMain;
            ConstraintLayout benifitsLayoutMain = ViewBindings.findChildViewById(rootView, id);
            if (benifitsLayoutMain == null) {
                break missingId;
            }

            id = R.id.closeButtonPremP;
            ImageView closeButtonPremP = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonPremP == null) {
                break missingId;
            }

            id = R.id.goButtonP;
            Button goButtonP = ViewBindings.findChildViewById(rootView, id);
            if (goButtonP == null) {
                break missingId;
            }

            id = R.id.layout1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.linewhite;
            ConstraintLayout linewhite = ViewBindings.findChildViewById(rootView, id);
            if (linewhite == null) {
                break missingId;
            }

            id = R.id.premiumIcon;
            ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
            if (premiumIcon == null) {
                break missingId;
            }

            id = R.id.tickone;
            ImageView tickone = ViewBindings.findChildViewById(rootView, id);
            if (tickone == null) {
                break missingId;
            }

            id = R.id.tickthree;
            ImageView tickthree = ViewBindings.findChildViewById(rootView, id);
            if (tickthree == null) {
                break missingId;
            }

            id = R.id.ticktwo;
            ImageView ticktwo = ViewBindings.findChildViewById(rootView, id);
            if (ticktwo == null) {
                break missingId;
            }

            id = R.id.tvfreeversion;
            TextView tvfreeversion = ViewBindings.findChildViewById(rootView, id);
            if (tvfreeversion == null) {
                break missingId;
            }

            id = R.id.yellowheaderlayout;
            ConstraintLayout yellowheaderlayout = ViewBindings.findChildViewById(rootView, id);
            if (yellowheaderlayout == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view; the cast assumes the layout's
            // top element is a ConstraintLayout and throws ClassCastException otherwise.
            return new PremiumPopUpBinding((ConstraintLayout) rootView, benifitsLayoutMain,
                    closeButtonPremP, goButtonP, layout1, layout2, layout3, linewhite, premiumIcon,
                    tickone, tickthree, ticktwo, tvfreeversion, yellowheaderlayout);
        }
        // Runs only after a break, so id is the ID whose lookup came back null; for example, if
        // goButtonP is absent, the first two lookups succeed, id is R.id.goButtonP, and
        // getResourceName puts that entry's package:type/name form into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
