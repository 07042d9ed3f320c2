/*
 * Binds list_item_dialog_selection, a LinearLayout row with a single required title TextView. bind
 * is the only place a binding is built, and the inflate overloads inflate the row and then call
 * it.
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

public final class ListItemDialogSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    private ListItemDialogSelectionBinding(@NonNull LinearLayout linearLayout,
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
    public static ListItemDialogSelectionBinding bind(@NonNull View view) {
        int i = com.alvitec.android.commonui.R.id.textViewTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // Casting the root to LinearLayout means a layout variant with another root type fails
            // here with ClassCastException, not with the NullPointerException below.
            return new ListItemDialogSelectionBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListItemDialogSelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListItemDialogSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches directly. With attachToParent true the row is added to
        // viewGroup, which must then be non-null, and bind runs after the add.
        View inflate = layoutInflater.inflate(com.alvitec.android.commonui.R.layout.list_item_dialog_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
