/*
 * Binds the alvitec_toolbar layout into one object that holds its AppBarLayout root and its
 * Toolbar. Both inflate overloads end in bind, which looks the Toolbar up by ID once, so callers
 * read the toolbar field afterwards instead of searching the tree again.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
/**
 * Binding for alvitec_toolbar: an AppBarLayout root holding one required Toolbar.
 */
public final class AlvitecToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private AlvitecToolbarBinding(@NonNull AppBarLayout appBarLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = appBarLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlvitecToolbarBinding bind(@NonNull View view) {
        // The ID is kept in a local so the exception below can name it. findChildViewById searches
        // the root's descendants and never matches the root itself.
        int i = com.alvitec.android.commonui.R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
        if (toolbar != null) {
            // The root is cast rather than checked, so a layout whose root is not an AppBarLayout
            // fails here with ClassCastException.
            return new AlvitecToolbarBinding((AppBarLayout) view, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AlvitecToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AlvitecToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view. The view is added by hand only when attachToParent is true, and that
        // case needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(com.alvitec.android.commonui.R.layout.alvitec_toolbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
