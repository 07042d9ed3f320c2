/*
 * View binding for the second spinner row layout, whose root is itself a CheckedTextView, so
 * getRoot and text1 return the same object. inflate builds the row and hands it to bind, which
 * only casts the root. The one-argument inflate produces a row with no parent.
 */
package com.alvitec.android.commonandroid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

public final class ListItemCommonSpinner2Binding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView text1;

    private ListItemCommonSpinner2Binding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCommonSpinner2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCommonSpinner2Binding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards only on request, so bind gets
        // the row rather than the parent. With attachToParent true, a null parent throws
        // NullPointerException.
        View root = inflater.inflate(com.alvitec.android.commonandroid.R.layout.list_item_common_spinner_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCommonSpinner2Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made: the root is the text view, so a root of any other type fails
        // here with ClassCastException.
        CheckedTextView text1 = (CheckedTextView) rootView;

        return new ListItemCommonSpinner2Binding((CheckedTextView) rootView, text1);
    }
}
