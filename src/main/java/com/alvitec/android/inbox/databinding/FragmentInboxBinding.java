/*
 * Binds the inbox fragment layout, made of a toolbar, a tab strip and a view pager, to typed
 * fields. inflate builds the tree from fragment_inbox and passes its root to bind, which fails
 * with a NullPointerException naming the first missing child. getRoot returns the root for a
 * fragment to use as its view.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvitec.android.commonui.view.AlvitecToolbar;
public final class FragmentInboxBinding implements ViewBinding {
    @NonNull
    public final AlvitecToolbar alvitecToolbar;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as androidx.viewpager.widget.ViewPager, so the layout must hold that class or a
     * subclass under this identifier, or the cast in bind fails.
     */
    @NonNull
    public final ViewPager viewPager;

    private FragmentInboxBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AlvitecToolbar alvitecToolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.alvitecToolbar = alvitecToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentInboxBinding bind(@NonNull View rootView) {
        // id follows the lookup order alvitecToolbar, tabLayout, viewPager. Whichever lookup
        // returns null first is the ID named in the exception.
        int id;
        id = com.alvitec.android.inbox.R.id.alvitecToolbar;
        AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
        if (alvitecToolbar != null) {
            id = com.alvitec.android.inbox.R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = com.alvitec.android.inbox.R.id.viewPager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new FragmentInboxBinding((ConstraintLayout) rootView, alvitecToolbar, tabLayout, viewPager);
                }
            }
        }
        // For example, if tabLayout is absent, the message ends with its full resource name in the
        // form package:id/tabLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps the return value the new root,
        // which bind needs.
        View root = inflater.inflate(com.alvitec.android.inbox.R.layout.fragment_inbox, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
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
