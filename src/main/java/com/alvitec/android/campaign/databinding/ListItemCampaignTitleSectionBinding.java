/*
 * Binds list_item_campaign_title_section, a ConstraintLayout root with two ImageViews, a
 * ShimmerFrameLayout and three TextViews. inflate creates the tree and hands its root to bind,
 * which checks the children in a fixed order and throws a NullPointerException naming the first
 * missing id. The root is reused as layoutCampaignSectionTitle, so that field and getRoot return
 * the same view.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.campaign.R;

/**
 * The private constructor leaves bind as the only way to obtain an instance, so every public field
 * is set either from a successful lookup or from the root.
 */
public final class ListItemCampaignTitleSectionBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Bound from id image_patient_chevron_right. This lookup runs first, so its absence is
     * reported before any other problem.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView imagePatientChevronRight;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivInfo;

    /**
     * Refers to the root itself, not to a child found by id.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCampaignSectionTitle;

    /**
     * Unlike the root, this ShimmerFrameLayout is searched for as a child, so a missing one makes
     * bind throw.
     */
    @androidx.annotation.NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerCampaignSectionCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCampaignSectionCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCampaignSectionDescription;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCampaignSectionTitle;

    private ListItemCampaignTitleSectionBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView imagePatientChevronRight,
            @androidx.annotation.NonNull android.widget.ImageView ivInfo,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutCampaignSectionTitle,
            @androidx.annotation.NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerCampaignSectionCount,
            @androidx.annotation.NonNull android.widget.TextView textViewCampaignSectionCount,
            @androidx.annotation.NonNull android.widget.TextView textViewCampaignSectionDescription,
            @androidx.annotation.NonNull android.widget.TextView textViewCampaignSectionTitle) {
        this.rootView = rootView;
        this.imagePatientChevronRight = imagePatientChevronRight;
        this.ivInfo = ivInfo;
        this.layoutCampaignSectionTitle = layoutCampaignSectionTitle;
        this.shimmerCampaignSectionCount = shimmerCampaignSectionCount;
        this.textViewCampaignSectionCount = textViewCampaignSectionCount;
        this.textViewCampaignSectionDescription = textViewCampaignSectionDescription;
        this.textViewCampaignSectionTitle = textViewCampaignSectionTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignTitleSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes give no LayoutParams.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignTitleSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the root that bind casts; attaching
        // afterwards requires a non-null parent.
        android.view.View root = inflater.inflate(R.layout.list_item_campaign_title_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignTitleSectionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            // id is assigned before each search so that the throw below names the view that was
            // not found.
            id = R.id.image_patient_chevron_right;
            android.widget.ImageView imagePatientChevronRight = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imagePatientChevronRight == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            android.widget.ImageView ivInfo = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            // The root cast sits between lookups. If both ImageViews are found but the root is not
            // a ConstraintLayout, this line throws ClassCastException and the remaining ids are
            // never checked. A missing ImageView is reported first because its break comes
            // earlier.
            androidx.constraintlayout.widget.ConstraintLayout layoutCampaignSectionTitle = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // id moves on from R.id.ivInfo only here. The root cast above never breaks, so it
            // cannot leave a stale id for the message.
            id = R.id.shimmerCampaignSectionCount;
            com.facebook.shimmer.ShimmerFrameLayout shimmerCampaignSectionCount = (com.facebook.shimmer.ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerCampaignSectionCount == null) {
                break missingId;
            }

            id = R.id.textViewCampaignSectionCount;
            android.widget.TextView textViewCampaignSectionCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignSectionCount == null) {
                break missingId;
            }

            id = R.id.textViewCampaignSectionDescription;
            android.widget.TextView textViewCampaignSectionDescription = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignSectionDescription == null) {
                break missingId;
            }

            id = R.id.textViewCampaignSectionTitle;
            android.widget.TextView textViewCampaignSectionTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignSectionTitle == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point. The second cast of rootView cannot fail,
            // because the same cast already passed at layoutCampaignSectionTitle.
            return new ListItemCampaignTitleSectionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    imagePatientChevronRight, ivInfo, layoutCampaignSectionTitle,
                    shimmerCampaignSectionCount, textViewCampaignSectionCount,
                    textViewCampaignSectionDescription, textViewCampaignSectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
