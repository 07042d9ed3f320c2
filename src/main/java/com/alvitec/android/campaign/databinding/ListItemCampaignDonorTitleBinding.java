/*
 * Binds list_item_campaign_donor_title to a typed object that exposes a filter spinner and a title
 * text view inside a ConstraintLayout root. Either inflate overload creates the tree and hands it
 * to bind. bind checks the spinner, then the title, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

public final class ListItemCampaignDonorTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatSpinner spinnerCampaignDonorFilter;

    @NonNull
    public final TextView textViewCampaignDonorTitle;

    private ListItemCampaignDonorTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatSpinner spinnerCampaignDonorFilter,
            @NonNull TextView textViewCampaignDonorTitle) {
        this.rootView = rootView;
        this.spinnerCampaignDonorFilter = spinnerCampaignDonorFilter;
        this.textViewCampaignDonorTitle = textViewCampaignDonorTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCampaignDonorTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCampaignDonorTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the parent to the role of supplying layout
        // parameters. The explicit addView performs the attach, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_campaign_donor_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCampaignDonorTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            id = R.id.spinnerCampaignDonorFilter;
            // The cast requires the view under this id to be an AppCompatSpinner. A view of
            // another class throws ClassCastException rather than the missing-view error.
            AppCompatSpinner spinnerCampaignDonorFilter = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerCampaignDonorFilter == null) {
                break missingId;
            }

            // Checked only after the spinner is found, so with both views missing the message
            // names spinnerCampaignDonorFilter.
            id = R.id.textViewCampaignDonorTitle;
            TextView textViewCampaignDonorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignDonorTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. This cast is only reached after both lookups
            // succeed.
            return new ListItemCampaignDonorTitleBinding((ConstraintLayout) rootView,
                    spinnerCampaignDonorFilter, textViewCampaignDonorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
