/*
 * Binds list_item_campaign_donate to a typed object that exposes the donate button and the
 * FrameLayout root. The root also serves as frameLayoutCampaignDonate. inflate creates the view
 * tree and hands it to bind. bind looks up the button below the root and throws a
 * NullPointerException naming the id if the button is absent.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.campaign.R;

public final class ListItemCampaignDonateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton buttonDonate;

    /**
     * Refers to the same FrameLayout that getRoot returns. bind fills it by casting the root, not
     * by a lookup.
     */
    @NonNull
    public final FrameLayout frameLayoutCampaignDonate;

    private ListItemCampaignDonateBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton buttonDonate, @NonNull FrameLayout frameLayoutCampaignDonate) {
        this.rootView = rootView;
        this.buttonDonate = buttonDonate;
        this.frameLayoutCampaignDonate = frameLayoutCampaignDonate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCampaignDonateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCampaignDonateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters, and attachment is
        // left to the explicit addView. A true flag with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.list_item_campaign_donate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCampaignDonateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            id = R.id.buttonDonate;
            MaterialButton buttonDonate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonDonate == null) {
                break missingId;
            }

            // No lookup is needed because this field is the root itself. A root that is not a
            // FrameLayout throws ClassCastException here, after the button was already found.
            FrameLayout frameLayoutCampaignDonate = (FrameLayout) rootView;

            return new ListItemCampaignDonateBinding((FrameLayout) rootView, buttonDonate,
                    frameLayoutCampaignDonate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
