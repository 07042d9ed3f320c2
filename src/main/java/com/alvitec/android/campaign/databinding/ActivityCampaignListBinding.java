/*
 * Binds the activity_campaign_list layout's toolbar and Epoxy recycler view to typed fields.
 * inflate passes the inflated root to bind, which looks up the two children by id in order and
 * builds the binding only when both are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;

public final class ActivityCampaignListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AlvitecToolbar alvitecToolbar;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private ActivityCampaignListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AlvitecToolbar alvitecToolbar, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.alvitecToolbar = alvitecToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCampaignListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout params only; attaching happens below, and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(com.alvitec.android.campaign.R.layout.activity_campaign_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCampaignListBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the missing view: if
        // alvitecToolbar is found but recyclerView is not, the error names recyclerView.
        int id;
        missingId: {
            id = com.alvitec.android.campaign.R.id.alvitecToolbar;
            AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
            if (alvitecToolbar == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.recyclerView;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root that is not a ConstraintLayout throws
            // ClassCastException here, after both lookups have passed.
            return new ActivityCampaignListBinding((ConstraintLayout) rootView, alvitecToolbar,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
