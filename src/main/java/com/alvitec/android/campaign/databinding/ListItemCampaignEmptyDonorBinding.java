/*
 * Binds list_item_campaign_empty_donor to a typed object that exposes an empty-state image and
 * description text. The root ConstraintLayout is held both as rootView and as donorEmptyContainer.
 * inflate creates the tree and passes it to bind. bind casts the root, then looks up the image and
 * the description in that order, throwing a NullPointerException naming the first one that is
 * absent.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

public final class ListItemCampaignEmptyDonorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView. It is set from the root cast in bind, never from a lookup.
     */
    @NonNull
    public final ConstraintLayout donorEmptyContainer;

    @NonNull
    public final ImageView imageViewCampaignDonorEmpty;

    @NonNull
    public final TextView textViewCampaignDonorEmptyDescription;

    /**
     * bind passes the same root view as both of the first two arguments. The argument order there
     * has to stay in step with this parameter list.
     */
    private ListItemCampaignEmptyDonorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout donorEmptyContainer,
            @NonNull ImageView imageViewCampaignDonorEmpty,
            @NonNull TextView textViewCampaignDonorEmptyDescription) {
        this.rootView = rootView;
        this.donorEmptyContainer = donorEmptyContainer;
        this.imageViewCampaignDonorEmpty = imageViewCampaignDonorEmpty;
        this.textViewCampaignDonorEmptyDescription = textViewCampaignDonorEmptyDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCampaignEmptyDonorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCampaignEmptyDonorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout parameters come from the parent at this point, since the inflater is told
        // not to attach. addView below attaches when asked and throws NullPointerException on a
        // null parent.
        View root = inflater.inflate(R.layout.list_item_campaign_empty_donor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCampaignEmptyDonorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            // Done before id is assigned, so a root that is not a ConstraintLayout throws
            // ClassCastException before either lookup runs.
            ConstraintLayout donorEmptyContainer = (ConstraintLayout) rootView;

            id = R.id.imageViewCampaignDonorEmpty;
            ImageView imageViewCampaignDonorEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewCampaignDonorEmpty == null) {
                break missingId;
            }

            // Looked up only after the image is found, so with both views missing the message
            // names imageViewCampaignDonorEmpty.
            id = R.id.textViewCampaignDonorEmptyDescription;
            TextView textViewCampaignDonorEmptyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignDonorEmptyDescription == null) {
                break missingId;
            }

            return new ListItemCampaignEmptyDonorBinding((ConstraintLayout) rootView,
                    donorEmptyContainer, imageViewCampaignDonorEmpty,
                    textViewCampaignDonorEmptyDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
