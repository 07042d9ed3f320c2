/*
 * Binds the campaign-updates layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind finds the app bar, fragment container and toolbar inside it. getRoot returns
 * the top-level view. Lookups run in a fixed order and stop at the first missing child, whose
 * resource name goes into the exception.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
public final class ActivityCampaignUpdatesBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FragmentContainerView fragmentContainerCampaignUpdate;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which passes a non-null reference for every
     * argument.
     */
    private ActivityCampaignUpdatesBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView fragmentContainerCampaignUpdate,
                                           @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.fragmentContainerCampaignUpdate = fragmentContainerCampaignUpdate;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCampaignUpdatesBinding bind(@NonNull View rootView) {
        // Holds the identifier of the lookup being tried, so after a failure it names the view
        // that was not found.
        int id;
        id = com.alvitec.android.inbox.R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = com.alvitec.android.inbox.R.id.fragmentContainerCampaignUpdate;
            FragmentContainerView fragmentContainerCampaignUpdate = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerCampaignUpdate != null) {
                id = com.alvitec.android.inbox.R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The cast requires the bound root to be a ConstraintLayout. Any other root
                    // type throws ClassCastException here, even when all three children exist.
                    return new ActivityCampaignUpdatesBinding((ConstraintLayout) rootView, appBarLayout, fragmentContainerCampaignUpdate, toolbar);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the identifier into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCampaignUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCampaignUpdatesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, because inflating with attach true
        // returns the parent rather than the new root, and bind must receive the root. The parent
        // is still passed so the root gets layout parameters suited to it.
        View root = inflater.inflate(com.alvitec.android.inbox.R.layout.activity_campaign_updates, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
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
