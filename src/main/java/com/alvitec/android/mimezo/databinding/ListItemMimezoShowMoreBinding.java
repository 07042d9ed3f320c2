/*
 * Wraps an inflated show-more list row so callers reach its ConstraintLayout root and its one
 * button through fields instead of repeated id lookups. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds the button and builds the instance, and it can also be
 * called on a row inflated elsewhere.
 */
package com.alvitec.android.mimezo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
/**
 * Holds the views of list_item_mimezo_show_more: a ConstraintLayout root with one required
 * button.
 */
public final class ListItemMimezoShowMoreBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonShowMore;

    private ListItemMimezoShowMoreBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final MaterialButton buttonShowMore) {
        this.rootView = rootView;
        this.buttonShowMore = buttonShowMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMimezoShowMoreBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMimezoShowMoreBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The third argument is always false, so inflate returns the row's own root and not the
        // parent. Passing parent still lets the root take layout params from it. If attachToParent
        // is true but parent is null, addView throws NullPointerException.
        final View root = inflater.inflate(com.alvitec.android.mimezo.R.layout.list_item_mimezo_show_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMimezoShowMoreBinding bind(@NonNull final View rootView) {
        int id;
        // When the button is not found, control leaves the block and reaches the throw, with id
        // still holding the button's resource id for the message.
        missingId: {
            id = com.alvitec.android.mimezo.R.id.buttonShowMore;
            final MaterialButton buttonShowMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonShowMore != null) {
                // The cast throws ClassCastException if rootView is not a ConstraintLayout.
                return new ListItemMimezoShowMoreBinding((ConstraintLayout) rootView, buttonShowMore);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
