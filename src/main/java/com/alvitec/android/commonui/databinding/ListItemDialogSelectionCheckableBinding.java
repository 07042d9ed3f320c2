/*
 * Binds list_item_dialog_selection_checkable, a LinearLayout row whose only required child is an
 * AppCompatRadioButton. bind resolves the button once by ID and stores it in radioButton, and both
 * inflate overloads funnel into bind after inflating the row.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

public final class ListItemDialogSelectionCheckableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatRadioButton radioButton;

    private ListItemDialogSelectionCheckableBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatRadioButton appCompatRadioButton) {
        this.rootView = linearLayout;
        this.radioButton = appCompatRadioButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDialogSelectionCheckableBinding bind(@NonNull View view) {
        int i = com.alvitec.android.commonui.R.id.radioButton;
        // A child with the radioButton ID that is not an AppCompatRadioButton triggers
        // ClassCastException here, so the layout must declare that exact type or a subclass.
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, i);
        if (appCompatRadioButton != null) {
            // The root and the button are stored as found, and later calls to getRoot and
            // radioButton return these same objects.
            return new ListItemDialogSelectionCheckableBinding((LinearLayout) view, appCompatRadioButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListItemDialogSelectionCheckableBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListItemDialogSelectionCheckableBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching and then calling addView gives the same result as attaching,
        // while still producing a bound root in both cases.
        View inflate = layoutInflater.inflate(com.alvitec.android.commonui.R.layout.list_item_dialog_selection_checkable, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
