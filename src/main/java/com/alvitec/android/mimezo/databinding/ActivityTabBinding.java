/*
 * Wraps the tabbed layout activity_tab. inflate inflates it detached and optionally adds it to a
 * parent, then bind requires a toolbar, a TabLayout and a ViewPager and throws naming the first
 * absent id.
 */
package com.alvitec.android.mimezo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvitec.android.commonui.view.AlvitecToolbar;
public final class ActivityTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AlvitecToolbar alvitecToolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    private ActivityTabBinding(@NonNull ConstraintLayout rootView, @NonNull AlvitecToolbar alvitecToolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.alvitecToolbar = alvitecToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityTabBinding bind(@NonNull View rootView) {
        // With three required children the chain is short. For example, if tabLayout is missing,
        // id was last set to tabLayout's id, so the message names tabLayout and viewPager is never
        // checked.
        int id = com.alvitec.android.mimezo.R.id.alvitecToolbar;
        AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
        if (alvitecToolbar != null) {
            id = com.alvitec.android.mimezo.R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = com.alvitec.android.mimezo.R.id.viewPager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The cast to ConstraintLayout is unchecked until this point, so any other
                    // root type fails with ClassCastException after all three lookups pass.
                    return new ActivityTabBinding((ConstraintLayout) rootView, alvitecToolbar, tabLayout, viewPager);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.alvitec.android.mimezo.R.layout.activity_tab, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
