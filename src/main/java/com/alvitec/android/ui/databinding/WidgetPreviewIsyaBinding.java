/*
 * Binds the isya preview layout, whose LinearLayout root is the only view it keeps, with no fields
 * for children. inflate creates the view from the resource and passes it to bind. bind validates
 * the root and wraps it.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class WidgetPreviewIsyaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private WidgetPreviewIsyaBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPreviewIsyaBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with a null parent and no attaching, so the caller decides where the
        // returned root is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPreviewIsyaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so the layout root is returned. A true attachToParent
        // then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.widget_preview_isya, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPreviewIsyaBinding bind(@NonNull View rootView) {
        // bind may be called directly, so null is rejected here with the parameter name as the
        // message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No children are looked up; the only requirement is that the root is a LinearLayout,
        // otherwise the cast throws.
        return new WidgetPreviewIsyaBinding((LinearLayout) rootView);
    }
}
