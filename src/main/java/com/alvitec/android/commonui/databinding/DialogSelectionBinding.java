/*
 * Binds the dialog_selection layout: a LinearLayout root with a RecyclerView and a title TextView.
 * bind checks both children in a fixed order and builds the binding only when both exist, and the
 * inflate overloads inflate the layout and hand the new root to bind.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class DialogSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewTitle;

    private DialogSelectionBinding(@NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView textViewTitle) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectionBinding bind(@NonNull View view) {
        int i = com.alvitec.android.commonui.R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The ID is reassigned before each lookup, so the exception names the first missing
            // view. For example, with the RecyclerView present and textViewTitle absent, the
            // message names textViewTitle.
            i = com.alvitec.android.commonui.R.id.textViewTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new DialogSelectionBinding((LinearLayout) view, recyclerView, textView);
            }
        }
        // Reached when either lookup returned null. If both are missing, only recyclerView is
        // reported, because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, and attaching happens only through addView when
        // requested.
        View inflate = layoutInflater.inflate(com.alvitec.android.commonui.R.layout.dialog_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
