/*
 * Wraps list_item_empty_horizontal, a layout whose root has no bound children. The binding only
 * holds that root for getRoot, and inflate hands the new view to bind.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class ListItemEmptyHorizontalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ListItemEmptyHorizontalBinding(@NonNull View view) {
        this.rootView = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemEmptyHorizontalBinding bind(@NonNull View view) {
        // With no children to look up, the only check is that the view itself is non-null. A null
        // view raises NullPointerException with the message rootView.
        if (view != null) {
            return new ListItemEmptyHorizontalBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ListItemEmptyHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListItemEmptyHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root can be any View type, so no cast is made and any inflated root is accepted.
        View inflate = layoutInflater.inflate(com.alvitec.android.commonui.R.layout.list_item_empty_horizontal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
