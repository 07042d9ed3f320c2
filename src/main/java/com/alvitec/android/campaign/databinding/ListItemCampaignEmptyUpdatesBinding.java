/*
 * Binds list_item_campaign_empty_updates to a typed object that exposes an image and three text
 * views under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks
 * up the four children in declaration order and throws a NullPointerException naming the id of the
 * first one that is absent. Only when all four are found does it cast the root and build the
 * instance.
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

public final class ListItemCampaignEmptyUpdatesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewEmptyUpdates;

    @NonNull
    public final TextView textVewUpdates;

    @NonNull
    public final TextView textViewEmptyUpdates;

    /**
     * The same id name is bound in ListItemCampaignDisclaimerBinding. Each binding searches only
     * below its own root, so the two refer to views in different inflated trees.
     */
    @NonNull
    public final TextView textViewEmptyUpdatesDisclaimer;

    /**
     * Three TextView parameters follow one another. Swapping them in bind's call compiles but
     * wires each field to the wrong view.
     */
    private ListItemCampaignEmptyUpdatesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewEmptyUpdates, @NonNull TextView textVewUpdates,
            @NonNull TextView textViewEmptyUpdates,
            @NonNull TextView textViewEmptyUpdatesDisclaimer) {
        this.rootView = rootView;
        this.imageViewEmptyUpdates = imageViewEmptyUpdates;
        this.textVewUpdates = textVewUpdates;
        this.textViewEmptyUpdates = textViewEmptyUpdates;
        this.textViewEmptyUpdatesDisclaimer = textViewEmptyUpdatesDisclaimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCampaignEmptyUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCampaignEmptyUpdatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false passed to the inflater, the parent is used only for layout parameters.
        // Attaching is done by addView and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_campaign_empty_updates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCampaignEmptyUpdatesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            id = R.id.imageViewEmptyUpdates;
            ImageView imageViewEmptyUpdates = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewEmptyUpdates == null) {
                break missingId;
            }

            // The lookups are sequential. For example, if the image is present but textVewUpdates
            // and textViewEmptyUpdates are both missing, the message names textVewUpdates.
            id = R.id.textVewUpdates;
            TextView textVewUpdates = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textVewUpdates == null) {
                break missingId;
            }

            id = R.id.textViewEmptyUpdates;
            TextView textViewEmptyUpdates = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyUpdates == null) {
                break missingId;
            }

            id = R.id.textViewEmptyUpdatesDisclaimer;
            TextView textViewEmptyUpdatesDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyUpdatesDisclaimer == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException instead of a missing-view error.
            return new ListItemCampaignEmptyUpdatesBinding((ConstraintLayout) rootView,
                    imageViewEmptyUpdates, textVewUpdates, textViewEmptyUpdates,
                    textViewEmptyUpdatesDisclaimer);
        }
        // After a break, id still holds the lookup that returned null, and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
