/*
 * View binding for the small divider row layout, exposing its root View under both getRoot and
 * view. Creation always ends in bind, whose only check is against a null view.
 */
package com.alvitec.android.commonandroid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class ListItemDividerSmallBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View view;

    private ListItemDividerSmallBinding(@NonNull View rootView, @NonNull View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDividerSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDividerSmallBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the row itself. Asking
        // the inflater to attach would return the parent instead, and bind would wrap the wrong
        // view.
        View root = inflater.inflate(com.alvitec.android.commonandroid.R.layout.list_item_divider_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDividerSmallBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        View view = rootView;

        return new ListItemDividerSmallBinding(rootView, view);
    }
}
