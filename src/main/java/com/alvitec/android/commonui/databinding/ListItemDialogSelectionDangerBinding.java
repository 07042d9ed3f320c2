/*
 * Binds list_item_dialog_selection_danger, a LinearLayout row with one required title TextView.
 * Its shape matches the plain selection row, but it inflates its own layout resource, so bind
 * would also accept a root inflated from another layout that has a textViewTitle child.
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

public final class ListItemDialogSelectionDangerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    private ListItemDialogSelectionDangerBinding(@NonNull LinearLayout linearLayout,
            @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textViewTitle = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDialogSelectionDangerBinding bind(@NonNull View view) {
        // The textViewTitle ID is shared with other layouts, so a root from any layout that has
        // this ID beneath a LinearLayout binds without error.
        int i = com.alvitec.android.commonui.R.id.textViewTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ListItemDialogSelectionDangerBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListItemDialogSelectionDangerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListItemDialogSelectionDangerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater receives the danger layout resource. Only this resource distinguishes the
        // inflated row from the plain selection row.
        View inflate = layoutInflater.inflate(com.alvitec.android.commonui.R.layout.list_item_dialog_selection_danger, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
