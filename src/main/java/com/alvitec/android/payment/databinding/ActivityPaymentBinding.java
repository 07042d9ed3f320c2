/*
 * Gives typed access to the views of one inflated layout. Both inflate methods build the view tree
 * and pass its root to bind. bind looks up six required children by resource id and wraps them,
 * with the root, in an immutable holder. bind can also be called on a tree inflated elsewhere. The
 * first lookup that finds nothing ends the search with an exception, so any binding that is
 * returned has all seven references set.
 */
package com.alvitec.android.payment.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.kbpl.button.KbplButton;

public final class ActivityPaymentBinding
implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout in the constructor call, so a root
     * of another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final KbplButton buttonBackToCampaign;
    @NonNull
    public final KbplButton buttonPaymentStatus;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ActivityPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull KbplButton buttonBackToCampaign, @NonNull KbplButton buttonPaymentStatus, @NonNull ImageView imageView, @NonNull TextView textViewDescription, @NonNull TextView textViewTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonBackToCampaign = buttonBackToCampaign;
        this.buttonPaymentStatus = buttonPaymentStatus;
        this.imageView = imageView;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when the chain falls through it still holds the
        // id of the view that was missing.
        int id = com.alvitec.android.payment.R.id.buttonBackToCampaign;
        KbplButton buttonBackToCampaign = (KbplButton) ViewBindings.findChildViewById(view, id);
        if (buttonBackToCampaign != null) {
            id = com.alvitec.android.payment.R.id.buttonPaymentStatus;
            KbplButton buttonPaymentStatus = (KbplButton) ViewBindings.findChildViewById(view, id);
            if (buttonPaymentStatus != null) {
                id = com.alvitec.android.payment.R.id.imageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = com.alvitec.android.payment.R.id.textViewDescription;
                    TextView textViewDescription = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textViewDescription != null) {
                        id = com.alvitec.android.payment.R.id.textViewTitle;
                        TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textViewTitle != null) {
                            id = com.alvitec.android.payment.R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                return new ActivityPaymentBinding((ConstraintLayout)view, buttonBackToCampaign, buttonPaymentStatus, imageView, textViewDescription, textViewTitle, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Example: if textViewTitle is absent, the first four lookups succeed, the fifth returns
        // null, toolbar is never searched, and the message ends with textViewTitle's full resource
        // name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is created detached and without layout parameters from a
        // container.
        return ActivityPaymentBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflate would otherwise return parent rather than the
        // layout root, which bind needs. Attaching is done by addView instead. With attachToParent
        // true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(com.alvitec.android.payment.R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPaymentBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
