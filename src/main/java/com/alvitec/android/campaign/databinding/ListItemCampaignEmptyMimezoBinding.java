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

/**
 * Typed handle on list_item_campaign_empty_mimezo. The root is a ConstraintLayout, and
 * mimezoEmptyContainer is that same root.
 */
public final class ListItemCampaignEmptyMimezoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewCampaignMimezoEmpty;

    @NonNull
    public final ConstraintLayout mimezoEmptyContainer;

    @NonNull
    public final TextView textViewCampaignMimezoEmptyDescription;

    private ListItemCampaignEmptyMimezoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewCampaignMimezoEmpty,
            @NonNull ConstraintLayout mimezoEmptyContainer,
            @NonNull TextView textViewCampaignMimezoEmptyDescription) {
        this.rootView = rootView;
        this.imageViewCampaignMimezoEmpty = imageViewCampaignMimezoEmpty;
        this.mimezoEmptyContainer = mimezoEmptyContainer;
        this.textViewCampaignMimezoEmptyDescription = textViewCampaignMimezoEmptyDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCampaignEmptyMimezoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCampaignEmptyMimezoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. A true attachToParent needs a non-null parent,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_campaign_empty_mimezo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCampaignEmptyMimezoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            // The image is looked up before the root cast. A missing image is reported even if the
            // root has the wrong type.
            id = R.id.imageViewCampaignMimezoEmpty;
            ImageView imageViewCampaignMimezoEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewCampaignMimezoEmpty == null) {
                break missingId;
            }

            // mimezoEmptyContainer is the root cast, with no lookup. If the image was found but
            // the root is not a ConstraintLayout, this throws ClassCastException before the
            // description is checked.
            ConstraintLayout mimezoEmptyContainer = (ConstraintLayout) rootView;

            id = R.id.textViewCampaignMimezoEmptyDescription;
            TextView textViewCampaignMimezoEmptyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignMimezoEmptyDescription == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as mimezoEmptyContainer. The constructor
            // argument order must match its parameters.
            return new ListItemCampaignEmptyMimezoBinding((ConstraintLayout) rootView,
                    imageViewCampaignMimezoEmpty, mimezoEmptyContainer,
                    textViewCampaignMimezoEmptyDescription);
        }
        // This line is reached only through a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
