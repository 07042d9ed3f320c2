/*
 * Binds the asar preview layout, a LinearLayout root with no child references, so the holder
 * exposes only getRoot. inflate builds the view tree from the resource and passes it to bind. bind
 * checks for null and casts the root.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class WidgetPreviewAsarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private WidgetPreviewAsarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPreviewAsarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPreviewAsarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true, addView attaches the view
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_preview_asar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPreviewAsarBinding bind(@NonNull View rootView) {
        // This rejects null with an exception named after the parameter before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no ids to resolve, so any non-null LinearLayout is accepted; a root of another
        // type throws ClassCastException.
        return new WidgetPreviewAsarBinding((LinearLayout) rootView);
    }
}
