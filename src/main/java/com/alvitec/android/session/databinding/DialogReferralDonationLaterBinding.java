/*
 * Gives typed access to a dialog layout made of two KbplButton views, an image and two text views.
 * bind looks up the five children in order, throws naming the first missing one, and otherwise
 * builds the binding with the root cast to ConstraintLayout. inflate inflates
 * dialog_referral_donation_later, attaches it to a parent only if asked, and then calls bind.
 */
package com.alvitec.android.session.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.kbpl.button.KbplButton;

/**
 * All fields are final and set once, so the binding always refers to the tree it was built from.
 */
public final class DialogReferralDonationLaterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final KbplButton buttonDonateLater;
    @NonNull
    public final KbplButton buttonDonateNow;
    @NonNull
    public final AppCompatImageView imageGift;
    @NonNull
    public final TextView textViewDesc;
    @NonNull
    public final TextView textViewTitle;
    
    private DialogReferralDonationLaterBinding(@NonNull final ConstraintLayout rootView, @NonNull final KbplButton buttonDonateLater, @NonNull final KbplButton buttonDonateNow, @NonNull final AppCompatImageView imageGift, @NonNull final TextView textViewDesc, @NonNull final TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonDonateLater = buttonDonateLater;
        this.buttonDonateNow = buttonDonateNow;
        this.imageGift = imageGift;
        this.textViewDesc = textViewDesc;
        this.textViewTitle = textViewTitle;
    }
    
    @NonNull
    public static DialogReferralDonationLaterBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = com.alvitec.android.session.R.id.buttonDonateLater;
        // findChildViewById returns null when no view under rootView has this id, and that null is
        // what sends control to the throw below.
        final KbplButton kbplButton = (KbplButton) ViewBindings.findChildViewById(rootView, id);
        if (kbplButton != null) {
            id = com.alvitec.android.session.R.id.buttonDonateNow;
            final KbplButton kbplButton2 = (KbplButton) ViewBindings.findChildViewById(rootView, id);
            if (kbplButton2 != null) {
                id = com.alvitec.android.session.R.id.imageGift;
                final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (appCompatImageView != null) {
                    id = com.alvitec.android.session.R.id.textViewDesc;
                    final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = com.alvitec.android.session.R.id.textViewTitle;
                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            // buttonDonateLater comes before buttonDonateNow in both the lookups
                            // and the constructor, and both are KbplButton, so swapping them would
                            // compile and exchange the two buttons.
                            return new DialogReferralDonationLaterBinding((ConstraintLayout)rootView, kbplButton, kbplButton2, appCompatImageView, textView, textView2);
                        }
                    }
                }
            }
        }
        // For example, if imageGift is missing, both buttons are found first and the message names
        // imageGift.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static DialogReferralDonationLaterBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static DialogReferralDonationLaterBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false, and viewGroup is used only to build layout params. When
        // attachToParent is true, viewGroup must be non-null for the addView call below.
        final View inflate = layoutInflater.inflate(com.alvitec.android.session.R.layout.dialog_referral_donation_later, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The lookups run after attaching, so a failed lookup leaves the view already added to
        // viewGroup.
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
