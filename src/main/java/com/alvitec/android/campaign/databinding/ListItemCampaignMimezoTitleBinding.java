/*
 * Binds list_item_campaign_mimezo_title, a ConstraintLayout root holding a FrameLayout, an
 * AppCompatSpinner and a TextView. The inflate overloads create the tree and delegate to bind.
 * bind looks up the three children in order and either builds the binding or throws a
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout only
 * after all three lookups succeed.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.campaign.R;

/**
 * Binding for list_item_campaign_mimezo_title: the spinner container, the sort spinner and the
 * title text, all required.
 */
public final class ListItemCampaignMimezoTitleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutSpinner;

    /**
     * A view under this id that is not an AppCompatSpinner makes bind throw ClassCastException
     * instead of being bound.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerCampaignMimezoSort;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCampaignMimezoTitle;

    private ListItemCampaignMimezoTitleBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.FrameLayout layoutSpinner,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatSpinner spinnerCampaignMimezoSort,
            @androidx.annotation.NonNull android.widget.TextView textViewCampaignMimezoTitle) {
        this.rootView = rootView;
        this.layoutSpinner = layoutSpinner;
        this.spinnerCampaignMimezoSort = spinnerCampaignMimezoSort;
        this.textViewCampaignMimezoTitle = textViewCampaignMimezoTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignMimezoTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent, the root receives no LayoutParams from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignMimezoTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the ConstraintLayout root and not parent.
        // parent must be non-null when attachToParent is true, or addView throws.
        android.view.View root = inflater.inflate(R.layout.list_item_campaign_mimezo_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignMimezoTitleBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Lookups run in this order and stop at the first null, leaving its id in id for the
        // message. If both spinnerCampaignMimezoSort and textViewCampaignMimezoTitle are absent,
        // only spinnerCampaignMimezoSort is named.
        missingId: {
            id = R.id.layoutSpinner;
            android.widget.FrameLayout layoutSpinner = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSpinner == null) {
                break missingId;
            }

            id = R.id.spinnerCampaignMimezoSort;
            androidx.appcompat.widget.AppCompatSpinner spinnerCampaignMimezoSort = (androidx.appcompat.widget.AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (spinnerCampaignMimezoSort == null) {
                break missingId;
            }

            id = R.id.textViewCampaignMimezoTitle;
            android.widget.TextView textViewCampaignMimezoTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignMimezoTitle == null) {
                break missingId;
            }

            // The root cast happens only here, so a wrong root type appears as ClassCastException
            // after the child checks pass, never as the missing-view error.
            return new ListItemCampaignMimezoTitleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    layoutSpinner, spinnerCampaignMimezoSort, textViewCampaignMimezoTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
