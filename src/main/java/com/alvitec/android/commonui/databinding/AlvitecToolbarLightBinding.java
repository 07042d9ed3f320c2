/*
 * Binds the alvitec_toolbar_light layout and exposes its AppBarLayout root and Toolbar as typed
 * fields. A caller either inflates through one of the inflate overloads, which then delegates to
 * bind, or passes an already inflated root straight to bind.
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
 * Same shape as AlvitecToolbarBinding but inflates alvitec_toolbar_light. Both layouts must
 * contain a child with ID toolbar.
 */
public final class AlvitecToolbarLightBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private AlvitecToolbarLightBinding(@NonNull AppBarLayout appBarLayout,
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
    public static AlvitecToolbarLightBinding bind(@NonNull View view) {
        int i = com.alvitec.android.commonui.R.id.toolbar;
        // If the found child is not a Toolbar, the cast throws ClassCastException instead of the
        // missing-view NullPointerException below.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
        if (toolbar != null) {
            return new AlvitecToolbarLightBinding((AppBarLayout) view, toolbar);
        }
        // The exception is built only on this failure path. It names the toolbar ID, for example
        // so that a layout lacking that child fails at bind time rather than on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AlvitecToolbarLightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root gets no parent layout params, so its layout_ attributes from
        // XML are ignored until it is added somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AlvitecToolbarLightBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(com.alvitec.android.commonui.R.layout.alvitec_toolbar_light, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
