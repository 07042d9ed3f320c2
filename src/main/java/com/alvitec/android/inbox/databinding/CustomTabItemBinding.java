/*
 * Binds a tab item layout that holds a counter text and a title text. bind finds both by
 * identifier and wraps them together with the root. inflate first builds the view from the
 * custom_tab_item layout, and getRoot returns the root.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CustomTabItemBinding implements ViewBinding {
    @NonNull
    public final TextView tabCounter;

    @NonNull
    public final TextView tabTitle;

    /**
     * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
     * the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private CustomTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabCounter,
                                 @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabCounter = tabCounter;
        this.tabTitle = tabTitle;
    }

    /**
     * Looks up tabCounter before tabTitle. If both are missing, the exception names tabCounter
     * because the search stops at the first null.
     */
    @NonNull
    public static CustomTabItemBinding bind(@NonNull View rootView) {
        int id;
        id = com.alvitec.android.inbox.R.id.tabCounter;
        TextView tabCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tabCounter != null) {
            id = com.alvitec.android.inbox.R.id.tabTitle;
            TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabTitle != null) {
                // The cast requires the layout root to be a ConstraintLayout.
                return new CustomTabItemBinding((ConstraintLayout) rootView, tabCounter, tabTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root layout parameters from that parent. The
        // add happens separately, so bind receives the root rather than the parent.
        View root = inflater.inflate(com.alvitec.android.inbox.R.layout.custom_tab_item, parent, false);
        // A true flag with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
