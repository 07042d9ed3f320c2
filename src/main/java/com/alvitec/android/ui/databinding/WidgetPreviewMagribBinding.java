/*
 * Binds the magrib preview layout and keeps a reference only to its LinearLayout root, exposed
 * through getRoot. inflate turns the resource into views and calls bind. bind rejects null and
 * casts the root, with no lookup of children.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class WidgetPreviewMagribBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private WidgetPreviewMagribBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPreviewMagribBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPreviewMagribBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params even though the inflater does not attach. Attaching
        // happens only when the flag is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.widget_preview_magrib, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPreviewMagribBinding bind(@NonNull View rootView) {
        // A null root stops here with an exception named after the parameter, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no child ids to check, bind succeeds for any LinearLayout; a different root class
        // throws ClassCastException.
        return new WidgetPreviewMagribBinding((LinearLayout) rootView);
    }
}
