/*
 * Binds list_item_dialog_checkable, a FrameLayout row that holds a selection ImageView and a
 * description TextView. bind looks both children up in order and throws on the first one missing.
 * The inflate overloads inflate the row, optionally add it to a parent, and then bind it.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ListItemDialogCheckableBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageViewSelected;

    @NonNull
    public final TextView textViewDescription;

    private ListItemDialogCheckableBinding(@NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        // The constructor's generic parameter names map to imageViewSelected and
        // textViewDescription. The argument order in bind must match.
        this.imageViewSelected = imageView;
        this.textViewDescription = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDialogCheckableBinding bind(@NonNull View view) {
        int i = com.alvitec.android.commonui.R.id.imageViewSelected;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The ID is switched before the second lookup so that a failure message reports
            // textViewDescription rather than imageViewSelected.
            i = com.alvitec.android.commonui.R.id.textViewDescription;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ListItemDialogCheckableBinding((FrameLayout) view, imageView, textView);
            }
        }
        // Each child is resolved by ID beneath the root, so a match nested at any depth is
        // accepted.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListItemDialogCheckableBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListItemDialogCheckableBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup lets the row take layout params from a RecyclerView or other parent
        // without being added to it.
        View inflate = layoutInflater.inflate(com.alvitec.android.commonui.R.layout.list_item_dialog_checkable, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
