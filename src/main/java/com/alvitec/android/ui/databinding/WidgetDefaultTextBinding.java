/*
 * Binds a layout whose whole content is one TextView for default text, exposing it as both root
 * and text field. inflate inflates the resource and forwards to bind. bind checks the view for
 * null and casts it, with no search for children.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class WidgetDefaultTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textWidgetDefaultText;

    private WidgetDefaultTextBinding(@NonNull TextView rootView, @NonNull TextView textWidgetDefaultText) {
        this.rootView = rootView;
        this.textWidgetDefaultText = textWidgetDefaultText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetDefaultTextBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the view has no container layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetDefaultTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so bind sees the TextView itself. attachToParent then
        // adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.widget_default_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetDefaultTextBinding bind(@NonNull View rootView) {
        // A null argument fails here with a clear exception rather than at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and the field share one reference, since this layout has no children to find.
        TextView textWidgetDefaultText = (TextView) rootView;

        return new WidgetDefaultTextBinding((TextView) rootView, textWidgetDefaultText);
    }
}
