/*
 * Wraps the views of the mimezo detail layout. inflate inflates activity_mimezo_detail detached
 * and adds the root to the parent only when asked, then hands it to bind. bind checks seven child
 * ids one after another and throws naming the first one absent. Once built, the binding only
 * carries final references to those views, and getRoot returns the bound root.
 */
package com.alvitec.android.mimezo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.alvitec.android.commonui.view.AlvitecToolbar;
/**
 * Binding for activity_mimezo_detail. All seven children are required.
 */
public final class ActivityMimezoDetailBinding implements ViewBinding {
    /**
     * Set from the bound view cast to ConstraintLayout. emptyState is a different
     * ConstraintLayout, a child found by id, not this root.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonOtherMimezo;
    @NonNull
    public final ConstraintLayout emptyState;
    @NonNull
    public final AppCompatImageView imageEmpty;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final TextView textViewEmptyMimezoDesc;
    @NonNull
    public final TextView textViewEmptyMimezoTitle;

    private ActivityMimezoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonOtherMimezo, @NonNull ConstraintLayout emptyState, @NonNull AppCompatImageView imageEmpty, @NonNull AlvitecToolbar alvitecToolbar, @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView textViewEmptyMimezoDesc, @NonNull TextView textViewEmptyMimezoTitle) {
        this.rootView = rootView;
        this.buttonOtherMimezo = buttonOtherMimezo;
        this.emptyState = emptyState;
        this.imageEmpty = imageEmpty;
        this.alvitecToolbar = alvitecToolbar;
        this.recyclerView = recyclerView;
        this.textViewEmptyMimezoDesc = textViewEmptyMimezoDesc;
        this.textViewEmptyMimezoTitle = textViewEmptyMimezoTitle;
    }

    @NonNull
    public static ActivityMimezoDetailBinding bind(@NonNull View rootView) {
        // Lookups run in field declaration order, and the first missing child stops the chain. For
        // example, a layout missing both imageEmpty and recyclerView reports only imageEmpty.
        int id = com.alvitec.android.mimezo.R.id.buttonOtherMimezo;
        MaterialButton buttonOtherMimezo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (buttonOtherMimezo != null) {
            id = com.alvitec.android.mimezo.R.id.emptyState;
            ConstraintLayout emptyState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyState != null) {
                id = com.alvitec.android.mimezo.R.id.imageEmpty;
                AppCompatImageView imageEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageEmpty != null) {
                    // This is the same alvitecToolbar id that ActivityTabBinding uses, unlike the
                    // blocked-users layout.
                    id = com.alvitec.android.mimezo.R.id.alvitecToolbar;
                    AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (alvitecToolbar != null) {
                        id = com.alvitec.android.mimezo.R.id.recyclerView;
                        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = com.alvitec.android.mimezo.R.id.textViewEmptyMimezoDesc;
                            TextView textViewEmptyMimezoDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textViewEmptyMimezoDesc != null) {
                                id = com.alvitec.android.mimezo.R.id.textViewEmptyMimezoTitle;
                                TextView textViewEmptyMimezoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textViewEmptyMimezoTitle != null) {
                                    // The root is cast only after all seven children are found, so
                                    // a root that is not a ConstraintLayout passes every lookup
                                    // and then throws ClassCastException here.
                                    return new ActivityMimezoDetailBinding((ConstraintLayout) rootView, buttonOtherMimezo, emptyState, imageEmpty, alvitecToolbar, recyclerView, textViewEmptyMimezoDesc, textViewEmptyMimezoTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the missing child's id because each lookup sets it first. getResourceName turns
        // it into the package:type/entry form used in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityMimezoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is unattached and its layout params come
        // from no parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMimezoDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate. Inflating detached and calling addView
        // afterwards keeps bind's argument the layout root instead of the parent; a null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(com.alvitec.android.mimezo.R.layout.activity_mimezo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
