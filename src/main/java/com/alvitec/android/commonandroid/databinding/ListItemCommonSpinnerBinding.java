/*
 * View binding for the spinner row layout, whose root CheckedTextView is exposed both through
 * getRoot and as text1, the same view. Callers either inflate a new row, which is then passed to
 * bind, or bind an already inflated one.
 */
package com.alvitec.android.commonandroid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

public final class ListItemCommonSpinnerBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView text1;

    private ListItemCommonSpinnerBinding(@NonNull CheckedTextView rootView,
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
    public static ListItemCommonSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row takes no layout params from a parent and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCommonSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.alvitec.android.commonandroid.R.layout.list_item_common_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCommonSpinnerBinding bind(@NonNull View rootView) {
        // Kept even though the parameter is @NonNull, since that annotation is not enforced at run
        // time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckedTextView text1 = (CheckedTextView) rootView;

        return new ListItemCommonSpinnerBinding((CheckedTextView) rootView, text1);
    }
}
