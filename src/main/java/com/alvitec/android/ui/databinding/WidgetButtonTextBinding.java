/*
 * Binds a layout consisting of a single TextView used as a button label, so the root and the label
 * field are the same object. inflate builds the view from the resource and calls bind. bind does
 * no child lookup, only a null check and a cast.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class WidgetButtonTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textWidgetButtonLabel;

    private WidgetButtonTextBinding(@NonNull TextView rootView, @NonNull TextView textWidgetButtonLabel) {
        this.rootView = rootView;
        this.textWidgetButtonLabel = textWidgetButtonLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because attaching is done by addView after
     * inflating rather than by the inflater.
     */
    @NonNull
    public static WidgetButtonTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_button_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetButtonTextBinding bind(@NonNull View rootView) {
        // bind is public and can receive a view from outside inflate, so a null root is rejected
        // up front with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The label field is the root itself. A root of any other class throws ClassCastException
        // here.
        TextView textWidgetButtonLabel = (TextView) rootView;

        return new WidgetButtonTextBinding((TextView) rootView, textWidgetButtonLabel);
    }
}
