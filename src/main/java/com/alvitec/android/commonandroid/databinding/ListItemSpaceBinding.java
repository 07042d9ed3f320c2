/*
 * View binding for the spacer row layout that exposes only its root View. It makes no casts or
 * child lookups, so bind succeeds for any non-null view.
 */
package com.alvitec.android.commonandroid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class ListItemSpaceBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ListItemSpaceBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards only on request, so the inflater returns the
        // spacer itself for bind.
        View root = inflater.inflate(com.alvitec.android.commonandroid.R.layout.list_item_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSpaceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no child views to find, binding only wraps the root.
        return new ListItemSpaceBinding(rootView);
    }
}
