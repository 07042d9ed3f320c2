/*
 * Gives typed access to a dialog whose root is a LinearLayout holding three CardView choices with
 * their text labels, plus a title and a description. bind checks eight children and then reuses
 * the root for the ninth field, so rootView and verificationMethodContainer are the same object.
 * inflate inflates dialog_verification_method, optionally adds it to a parent and delegates to
 * bind; getRoot returns the LinearLayout.
 */
package com.alvitec.android.session.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Unlike the other bindings in this package, the root type is LinearLayout, so both getRoot() and
 * the cast in bind use that type.
 */
public final class DialogVerificationMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Looked up as R.id.cardviewEmail, a different constant from R.id.cardViewEmailOtp in
     * ActivityVerificationOtpNewBinding, so the two layouts do not share these card ids.
     */
    @NonNull
    public final CardView cardviewEmail;
    @NonNull
    public final CardView cardviewPassword;
    @NonNull
    public final CardView cardviewWhatsapp;
    @NonNull
    public final TextView textEmail;
    @NonNull
    public final TextView textPassword;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textWhatsapp;
    /**
     * Same reference as rootView, with no lookup by id behind it.
     */
    @NonNull
    public final LinearLayout verificationMethodContainer;
    
    /**
     * The first and last parameters always receive the same object from bind.
     */
    private DialogVerificationMethodBinding(@NonNull final LinearLayout rootView, @NonNull final CardView cardviewEmail, @NonNull final CardView cardviewPassword, @NonNull final CardView cardviewWhatsapp, @NonNull final TextView textEmail, @NonNull final TextView textPassword, @NonNull final TextView textViewDescription, @NonNull final TextView textViewTitle, @NonNull final TextView textWhatsapp, @NonNull final LinearLayout verificationMethodContainer) {
        this.rootView = rootView;
        this.cardviewEmail = cardviewEmail;
        this.cardviewPassword = cardviewPassword;
        this.cardviewWhatsapp = cardviewWhatsapp;
        this.textEmail = textEmail;
        this.textPassword = textPassword;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
        this.textWhatsapp = textWhatsapp;
        this.verificationMethodContainer = verificationMethodContainer;
    }
    
    /**
     * Lookups run from cardviewEmail to textWhatsapp, and the first missing view ends the search.
     * com.alvitec.android.session.R.id.textEmail and com.alvitec.android.session.R.id.textWhatsapp are the same constants used by
     * ActivityVerificationOtpNewBinding, so what they find depends only on the rootView passed in.
     */
    @NonNull
    public static DialogVerificationMethodBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, so the error names the missing one
        int id = com.alvitec.android.session.R.id.cardviewEmail;
        // findChildViewById returns null when no view under rootView has this id, and that null
        // ends the nested checks.
        final CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = com.alvitec.android.session.R.id.cardviewPassword;
            final CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView2 != null) {
                id = com.alvitec.android.session.R.id.cardviewWhatsapp;
                final CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cardView3 != null) {
                    id = com.alvitec.android.session.R.id.textEmail;
                    final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = com.alvitec.android.session.R.id.textPassword;
                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            id = com.alvitec.android.session.R.id.textViewDescription;
                            final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                                id = com.alvitec.android.session.R.id.textViewTitle;
                                final TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView4 != null) {
                                    id = com.alvitec.android.session.R.id.textWhatsapp;
                                    final TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView5 != null) {
                                        // A root that is not a LinearLayout throws
                                        // ClassCastException here, after all eight lookups
                                        // succeeded.
                                        final LinearLayout linearLayout = (LinearLayout)rootView;
                                        // The same cast root fills the first and last arguments.
                                        // Five arguments are TextView and three are CardView, so
                                        // the order must follow the constructor exactly, because a
                                        // swap still compiles.
                                        return new DialogVerificationMethodBinding((LinearLayout)rootView, cardView, cardView2, cardView3, textView, textView2, textView3, textView4, textView5, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if textPassword is missing, the three cards and textEmail are found, and
        // the message names textPassword in the package:id/textPassword form.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static DialogVerificationMethodBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static DialogVerificationMethodBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false. viewGroup only supplies layout params here, and the manual
        // addView below keeps the inflated LinearLayout as the value passed to bind.
        final View inflate = layoutInflater.inflate(com.alvitec.android.session.R.layout.dialog_verification_method, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same object held in verificationMethodContainer.
        return this.rootView;
    }
}
