/*
 * View binding for the divider row layout, whose root is a plain View held both as rootView and as
 * the public view field. inflate turns the layout into that view, and bind wraps it. Because no
 * cast is made, any view type is accepted.
 */
package com.alvitec.android.commonandroid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class ListItemDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View view;

    private ListItemDividerBinding(@NonNull View rootView, @NonNull View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDividerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.alvitec.android.commonandroid.R.layout.list_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDividerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The divider is the root itself, so there is no child lookup, and bind cannot fail on the
        // layout's contents.
        View view = rootView;

        return new ListItemDividerBinding(rootView, view);
    }
}
