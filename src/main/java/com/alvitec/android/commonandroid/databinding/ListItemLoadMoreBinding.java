/*
 * View binding for the load-more row layout, which exposes only its FrameLayout root and no named
 * children. inflate creates the row and passes it to bind.
 */
package com.alvitec.android.commonandroid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class ListItemLoadMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ListItemLoadMoreBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.alvitec.android.commonandroid.R.layout.list_item_load_more, parent, false);
        // Attaching after inflation, not inside it, means the inflater returns the row rather than
        // the parent passed in.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLoadMoreBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root to be a FrameLayout. Any other root type throws
        // ClassCastException here.
        return new ListItemLoadMoreBinding((FrameLayout) rootView);
    }
}
