/*
 * Binds list_item_campaign_donor_2 to a typed object for a donor card. It exposes an image card,
 * an avatar, a certificate icon and four text views. bind looks up six children one at a time in a
 * fixed order and stops at the first one that is missing, reporting its id through a
 * NullPointerException. Only when all six exist does it build the instance. The root
 * MaterialCardView is held twice, as rootView and as donorItemContainer. inflate only creates the
 * view tree and passes it to bind.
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

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.campaign.R;

public final class ListItemCampaignDonor2Binding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardViewImage;

    /**
     * Refers to the same MaterialCardView as the root. bind sets it from a cast of the root rather
     * than from a search.
     */
    @NonNull
    public final MaterialCardView donorItemContainer;

    @NonNull
    public final ImageView imageCertificateGreenIcon;

    @NonNull
    public final ImageView imageViewCampaignDonorAvatar;

    @NonNull
    public final TextView textViewCampaignDonorComment;

    @NonNull
    public final TextView textViewCampaignDonorDonationInfo;

    @NonNull
    public final TextView textViewCampaignDonorName;

    @NonNull
    public final TextView textViewCampaignDonorTime;

    /**
     * Several parameters share a type: two MaterialCardViews, two ImageViews and four TextViews.
     * Swapping arguments in bind's call still compiles but wires the wrong views to these fields.
     */
    private ListItemCampaignDonor2Binding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardViewImage, @NonNull MaterialCardView donorItemContainer,
            @NonNull ImageView imageCertificateGreenIcon,
            @NonNull ImageView imageViewCampaignDonorAvatar,
            @NonNull TextView textViewCampaignDonorComment,
            @NonNull TextView textViewCampaignDonorDonationInfo,
            @NonNull TextView textViewCampaignDonorName,
            @NonNull TextView textViewCampaignDonorTime) {
        this.rootView = rootView;
        this.cardViewImage = cardViewImage;
        this.donorItemContainer = donorItemContainer;
        this.imageCertificateGreenIcon = imageCertificateGreenIcon;
        this.imageViewCampaignDonorAvatar = imageViewCampaignDonorAvatar;
        this.textViewCampaignDonorComment = textViewCampaignDonorComment;
        this.textViewCampaignDonorDonationInfo = textViewCampaignDonorDonationInfo;
        this.textViewCampaignDonorName = textViewCampaignDonorName;
        this.textViewCampaignDonorTime = textViewCampaignDonorTime;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCampaignDonor2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCampaignDonor2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters, because the inflater is told not to
        // attach. The addView below does that, so asking to attach with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_item_campaign_donor_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCampaignDonor2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the message names the
            // first one reached. For example, with both the avatar and the donor name absent, it
            // reports imageViewCampaignDonorAvatar.
            id = R.id.cardViewImage;
            MaterialCardView cardViewImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewImage == null) {
                break missingId;
            }

            // This cast sits between the first and second lookups. A root that is not a
            // MaterialCardView throws ClassCastException here, before the other five ids are
            // checked.
            MaterialCardView donorItemContainer = (MaterialCardView) rootView;

            id = R.id.imageCertificateGreenIcon;
            ImageView imageCertificateGreenIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageCertificateGreenIcon == null) {
                break missingId;
            }

            id = R.id.imageViewCampaignDonorAvatar;
            ImageView imageViewCampaignDonorAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewCampaignDonorAvatar == null) {
                break missingId;
            }

            id = R.id.textViewCampaignDonorComment;
            TextView textViewCampaignDonorComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignDonorComment == null) {
                break missingId;
            }

            id = R.id.textViewCampaignDonorDonationInfo;
            TextView textViewCampaignDonorDonationInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignDonorDonationInfo == null) {
                break missingId;
            }

            id = R.id.textViewCampaignDonorName;
            TextView textViewCampaignDonorName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignDonorName == null) {
                break missingId;
            }

            id = R.id.textViewCampaignDonorTime;
            TextView textViewCampaignDonorTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignDonorTime == null) {
                break missingId;
            }

            // Reached only after all six lookups return a view, so every field of the new instance
            // refers to a real view.
            return new ListItemCampaignDonor2Binding((MaterialCardView) rootView, cardViewImage,
                    donorItemContainer, imageCertificateGreenIcon, imageViewCampaignDonorAvatar,
                    textViewCampaignDonorComment, textViewCampaignDonorDonationInfo,
                    textViewCampaignDonorName, textViewCampaignDonorTime);
        }
        // After a break, id holds the last id assigned, which is the one whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
