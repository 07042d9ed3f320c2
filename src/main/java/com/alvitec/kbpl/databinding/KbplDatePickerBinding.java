/*
 * View binding for a date-picker layout with a title, a DatePicker and confirm and cancel buttons.
 * inflate loads the layout and passes its root to bind, which finds the two buttons, the picker
 * and the title by ID and builds the binding; callers reach them through the public fields and the
 * root through getRoot. A missing child makes bind throw rather than return a partial binding.
 */
package com.alvitec.kbpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
public final class KbplDatePickerBinding implements ViewBinding {

    @NonNull
    public final MaterialButton buttonCancelled;

    @NonNull
    public final MaterialButton buttonConfirmed;

    @NonNull
    public final DatePicker datePicker;

    /**
     * Not looked up by ID: bind sets it to the root itself, so it and rootView are the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout dialogConfirmationContainer;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    private KbplDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonCancelled, @NonNull MaterialButton buttonConfirmed, @NonNull DatePicker datePicker, @NonNull ConstraintLayout dialogConfirmationContainer, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonCancelled = buttonCancelled;
        this.buttonConfirmed = buttonConfirmed;
        this.datePicker = datePicker;
        this.dialogConfirmationContainer = dialogConfirmationContainer;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static KbplDatePickerBinding bind(@NonNull View view) {
        // Checks the cancel button, the confirm button, the picker and then the title; id holds
        // the ID being tried, so the error names the first one missing.
        int id = com.alvitec.kbpl.R.id.buttonCancelled;
        MaterialButton buttonCancelled = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (buttonCancelled != null) {
            int buttonConfirmedId = com.alvitec.kbpl.R.id.buttonConfirmed;
            MaterialButton buttonConfirmed = (MaterialButton) ViewBindings.findChildViewById(view, buttonConfirmedId);
            if (buttonConfirmed != null) {
                int datePickerId = com.alvitec.kbpl.R.id.datePicker;
                DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(view, datePickerId);
                if (datePicker != null) {
                    // The cast runs before the title lookup, so a root that is not a
                    // ConstraintLayout fails here with ClassCastException even when the title is
                    // present.
                    ConstraintLayout dialogConfirmationContainer = (ConstraintLayout) view;
                    int textViewTitleId = com.alvitec.kbpl.R.id.textViewTitle;
                    TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, textViewTitleId);
                    if (textViewTitle != null) {
                        return new KbplDatePickerBinding(dialogConfirmationContainer, buttonCancelled, buttonConfirmed, datePicker, dialogConfirmationContainer, textViewTitle);
                    }
                    id = textViewTitleId;
                } else {
                    id = datePickerId;
                }
            } else {
                id = buttonConfirmedId;
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static KbplDatePickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KbplDatePickerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; with attachToParent true the root is added to viewGroup, which must
        // then be non-null.
        View root = layoutInflater.inflate(com.alvitec.kbpl.R.layout.kbpl_date_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
