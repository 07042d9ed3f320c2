/*
 * Binds a preview layout whose root is a LinearLayout with no bound children, so the holder
 * carries only that root. The inflate overloads load the layout and hand it to bind, and getRoot
 * returns it.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class WidgetPreviewSubuhBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private WidgetPreviewSubuhBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static WidgetPreviewSubuhBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException naming rootView. Any non-null view is cast to
        // LinearLayout, so another view type throws ClassCastException.
        if (view != null) {
            return new WidgetPreviewSubuhBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static WidgetPreviewSubuhBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPreviewSubuhBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent passed here only shapes layout parameters. Attaching happens through addView,
        // which requires a non-null viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(com.alvitec.android.ui.R.layout.widget_preview_subuh, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
