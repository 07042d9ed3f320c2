/*
 * Binds a layout whose only view is a single TextView, so the root and the title field refer to
 * the same object. inflate builds the view from the resource and calls bind. bind skips any child
 * search and just casts the root it is given.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class PrayerWidgetSalingjagaTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textWalletTitle;

    private PrayerWidgetSalingjagaTitleBinding(@NonNull TextView rootView, @NonNull TextView textWalletTitle) {
        this.rootView = rootView;
        this.textWalletTitle = textWalletTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrayerWidgetSalingjagaTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrayerWidgetSalingjagaTitleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prayer_widget_salingjaga_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrayerWidgetSalingjagaTitleBinding bind(@NonNull View rootView) {
        // bind takes the view directly from callers as well as from inflate, so a null root is
        // rejected here with an exception named after the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The title field is the root itself. A root that is not a TextView throws
        // ClassCastException.
        TextView textWalletTitle = (TextView) rootView;

        return new PrayerWidgetSalingjagaTitleBinding((TextView) rootView, textWalletTitle);
    }
}
