/*
 * Collects the views of the list_item_campaign_summary_2 layout into one read-only holder,
 * including a nested binding for the included donation-pool layout. inflate builds the tree
 * without attaching it to parent, adds it only on request, and hands the root to bind. bind walks
 * the required ids in a fixed order and keeps the current id in a local, so the first failed
 * lookup ends the labelled block and is reported by resource name in a NullPointerException. The
 * private constructor runs only when every lookup succeeds, so each public field is non-null. The
 * root doubles as campaignSummaryContainer.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.campaign.R;
import com.alvitec.kbpl.badge.KbplBadge;

public final class ListItemCampaignSummary2Binding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The result of the generic lookup is cast to KbplBadge when it is assigned in bind. A view of
     * another type under badge_many_beneficiaries therefore throws ClassCastException there.
     */
    @NonNull
    public final KbplBadge badgeManyBeneficiaries;

    @NonNull
    public final View badgeSeparator;

    /**
     * The same object as rootView: bind assigns the root here instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout campaignSummaryContainer;

    /**
     * A binding object rather than a View. bind finds the included view by container_donation_pool
     * and stores the result of ItemDonationPoolBinding.bind for that view.
     */
    @NonNull
    public final ItemDonationPoolBinding containerDonationPool;

    /**
     * Typed as plain View, so any view class under count_segment_separator_1 or
     * count_segment_separator_2 satisfies bind.
     */
    @NonNull
    public final View countSegmentSeparator1;

    @NonNull
    public final View countSegmentSeparator2;

    @NonNull
    public final ImageButton imageButtonLove;

    @NonNull
    public final ImageView imageDisbursement;

    @NonNull
    public final ImageView imageDonor;

    @NonNull
    public final ImageView imageNewsUpdate;

    /**
     * These three are child ConstraintLayouts found by their own ids; they are separate from the
     * root container even though they share its type.
     */
    @NonNull
    public final ConstraintLayout layoutDisbursement;

    @NonNull
    public final ConstraintLayout layoutDonor;

    @NonNull
    public final ConstraintLayout layoutNewsUpdate;

    @NonNull
    public final ProgressBar progressBarCampaignDetail;

    /**
     * Typed as ShimmerFrameLayout so callers can use its methods directly; bind requires both
     * shimmer ids and leaves no field null if one is missing.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerDisbursementCount;

    @NonNull
    public final ShimmerFrameLayout shimmerNewsUpdateCount;

    @NonNull
    public final TextView textViewCampaignTitle;

    @NonNull
    public final TextView textViewDays;

    @NonNull
    public final TextView textViewDaysRemaining;

    @NonNull
    public final TextView textViewDisbursement;

    @NonNull
    public final TextView textViewDisbursementCount;

    @NonNull
    public final TextView textViewDonor;

    @NonNull
    public final TextView textViewDonorCount;

    @NonNull
    public final TextView textViewNewsUpdate;

    @NonNull
    public final TextView textViewNewsUpdateCount;

    @NonNull
    public final TextView textViewReceivedDonation;

    @NonNull
    public final TextView textViewTargetDonation;

    @NonNull
    public final TextView textViewTargetDonationLabel;

    /**
     * The 29 parameters follow field order, and many neighbours are TextViews. Swapping two of
     * them in bind's call would still compile but would wire the wrong views, so keep the order
     * matched.
     */
    private ListItemCampaignSummary2Binding(@NonNull ConstraintLayout rootView,
            @NonNull KbplBadge badgeManyBeneficiaries, @NonNull View badgeSeparator,
            @NonNull ConstraintLayout campaignSummaryContainer,
            @NonNull ItemDonationPoolBinding containerDonationPool,
            @NonNull View countSegmentSeparator1, @NonNull View countSegmentSeparator2,
            @NonNull ImageButton imageButtonLove, @NonNull ImageView imageDisbursement,
            @NonNull ImageView imageDonor, @NonNull ImageView imageNewsUpdate,
            @NonNull ConstraintLayout layoutDisbursement, @NonNull ConstraintLayout layoutDonor,
            @NonNull ConstraintLayout layoutNewsUpdate,
            @NonNull ProgressBar progressBarCampaignDetail,
            @NonNull ShimmerFrameLayout shimmerDisbursementCount,
            @NonNull ShimmerFrameLayout shimmerNewsUpdateCount,
            @NonNull TextView textViewCampaignTitle, @NonNull TextView textViewDays,
            @NonNull TextView textViewDaysRemaining, @NonNull TextView textViewDisbursement,
            @NonNull TextView textViewDisbursementCount, @NonNull TextView textViewDonor,
            @NonNull TextView textViewDonorCount, @NonNull TextView textViewNewsUpdate,
            @NonNull TextView textViewNewsUpdateCount,
            @NonNull TextView textViewReceivedDonation, @NonNull TextView textViewTargetDonation,
            @NonNull TextView textViewTargetDonationLabel) {
        this.rootView = rootView;
        this.badgeManyBeneficiaries = badgeManyBeneficiaries;
        this.badgeSeparator = badgeSeparator;
        this.campaignSummaryContainer = campaignSummaryContainer;
        this.containerDonationPool = containerDonationPool;
        this.countSegmentSeparator1 = countSegmentSeparator1;
        this.countSegmentSeparator2 = countSegmentSeparator2;
        this.imageButtonLove = imageButtonLove;
        this.imageDisbursement = imageDisbursement;
        this.imageDonor = imageDonor;
        this.imageNewsUpdate = imageNewsUpdate;
        this.layoutDisbursement = layoutDisbursement;
        this.layoutDonor = layoutDonor;
        this.layoutNewsUpdate = layoutNewsUpdate;
        this.progressBarCampaignDetail = progressBarCampaignDetail;
        this.shimmerDisbursementCount = shimmerDisbursementCount;
        this.shimmerNewsUpdateCount = shimmerNewsUpdateCount;
        this.textViewCampaignTitle = textViewCampaignTitle;
        this.textViewDays = textViewDays;
        this.textViewDaysRemaining = textViewDaysRemaining;
        this.textViewDisbursement = textViewDisbursement;
        this.textViewDisbursementCount = textViewDisbursementCount;
        this.textViewDonor = textViewDonor;
        this.textViewDonorCount = textViewDonorCount;
        this.textViewNewsUpdate = textViewNewsUpdate;
        this.textViewNewsUpdateCount = textViewNewsUpdateCount;
        this.textViewReceivedDonation = textViewReceivedDonation;
        this.textViewTargetDonation = textViewTargetDonation;
        this.textViewTargetDonationLabel = textViewTargetDonationLabel;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither given container layout params nor
     * attached anywhere.
     */
    @NonNull
    public static ListItemCampaignSummary2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCampaignSummary2Binding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever attachToParent says; with true the inflater would return
        // parent rather than the layout root, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.list_item_campaign_summary_2, parent, false);
        // With attachToParent true and a null parent, this throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the checks decides only which id is reported: ids are tried from
     * badge_many_beneficiaries through textViewTargetDonationLabel, and the first absent one ends
     * the search.
     */
    @NonNull
    public static ListItemCampaignSummary2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.badge_many_beneficiaries;
            KbplBadge badgeManyBeneficiaries = ViewBindings.findChildViewById(rootView, id);
            if (badgeManyBeneficiaries == null) {
                break missingId;
            }

            id = R.id.badge_separator;
            View badgeSeparator = ViewBindings.findChildViewById(rootView, id);
            if (badgeSeparator == null) {
                break missingId;
            }

            // No id is set for this step, so a root that is not a ConstraintLayout fails here with
            // ClassCastException instead of the missing-view message.
            ConstraintLayout campaignSummaryContainer = (ConstraintLayout) rootView;

            // The include is first found as a plain View, so a missing include is reported as
            // container_donation_pool before anything inside it is bound.
            id = R.id.container_donation_pool;
            View containerDonationPool = ViewBindings.findChildViewById(rootView, id);
            if (containerDonationPool == null) {
                break missingId;
            }
            // bind has no catch, so any exception from ItemDonationPoolBinding.bind propagates to
            // this method's caller. The lookups after this point then never run.
            ItemDonationPoolBinding binding_containerDonationPool = ItemDonationPoolBinding.bind(containerDonationPool);

            id = R.id.count_segment_separator_1;
            View countSegmentSeparator1 = ViewBindings.findChildViewById(rootView, id);
            if (countSegmentSeparator1 == null) {
                break missingId;
            }

            id = R.id.count_segment_separator_2;
            View countSegmentSeparator2 = ViewBindings.findChildViewById(rootView, id);
            if (countSegmentSeparator2 == null) {
                break missingId;
            }

            id = R.id.image_button_love;
            ImageButton imageButtonLove = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonLove == null) {
                break missingId;
            }

            id = R.id.imageDisbursement;
            ImageView imageDisbursement = ViewBindings.findChildViewById(rootView, id);
            if (imageDisbursement == null) {
                break missingId;
            }

            id = R.id.imageDonor;
            ImageView imageDonor = ViewBindings.findChildViewById(rootView, id);
            if (imageDonor == null) {
                break missingId;
            }

            id = R.id.imageNewsUpdate;
            ImageView imageNewsUpdate = ViewBindings.findChildViewById(rootView, id);
            if (imageNewsUpdate == null) {
                break missingId;
            }

            id = R.id.layoutDisbursement;
            ConstraintLayout layoutDisbursement = ViewBindings.findChildViewById(rootView, id);
            if (layoutDisbursement == null) {
                break missingId;
            }

            id = R.id.layoutDonor;
            ConstraintLayout layoutDonor = ViewBindings.findChildViewById(rootView, id);
            if (layoutDonor == null) {
                break missingId;
            }

            id = R.id.layoutNewsUpdate;
            ConstraintLayout layoutNewsUpdate = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewsUpdate == null) {
                break missingId;
            }

            id = R.id.progressBarCampaignDetail;
            ProgressBar progressBarCampaignDetail = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCampaignDetail == null) {
                break missingId;
            }

            // Like every other step, a missing shimmer id aborts the whole bind; there is no
            // partial holder with null fields.
            id = R.id.shimmerDisbursementCount;
            ShimmerFrameLayout shimmerDisbursementCount = ViewBindings.findChildViewById(rootView, id);
            if (shimmerDisbursementCount == null) {
                break missingId;
            }

            id = R.id.shimmerNewsUpdateCount;
            ShimmerFrameLayout shimmerNewsUpdateCount = ViewBindings.findChildViewById(rootView, id);
            if (shimmerNewsUpdateCount == null) {
                break missingId;
            }

            id = R.id.textViewCampaignTitle;
            TextView textViewCampaignTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignTitle == null) {
                break missingId;
            }

            id = R.id.textViewDays;
            TextView textViewDays = ViewBindings.findChildViewById(rootView, id);
            if (textViewDays == null) {
                break missingId;
            }

            id = R.id.textViewDaysRemaining;
            TextView textViewDaysRemaining = ViewBindings.findChildViewById(rootView, id);
            if (textViewDaysRemaining == null) {
                break missingId;
            }

            id = R.id.textViewDisbursement;
            TextView textViewDisbursement = ViewBindings.findChildViewById(rootView, id);
            if (textViewDisbursement == null) {
                break missingId;
            }

            id = R.id.textViewDisbursementCount;
            TextView textViewDisbursementCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDisbursementCount == null) {
                break missingId;
            }

            id = R.id.textViewDonor;
            TextView textViewDonor = ViewBindings.findChildViewById(rootView, id);
            if (textViewDonor == null) {
                break missingId;
            }

            id = R.id.textViewDonorCount;
            TextView textViewDonorCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDonorCount == null) {
                break missingId;
            }

            id = R.id.textViewNewsUpdate;
            TextView textViewNewsUpdate = ViewBindings.findChildViewById(rootView, id);
            if (textViewNewsUpdate == null) {
                break missingId;
            }

            id = R.id.textViewNewsUpdateCount;
            TextView textViewNewsUpdateCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewNewsUpdateCount == null) {
                break missingId;
            }

            id = R.id.textViewReceivedDonation;
            TextView textViewReceivedDonation = ViewBindings.findChildViewById(rootView, id);
            if (textViewReceivedDonation == null) {
                break missingId;
            }

            id = R.id.textViewTargetDonation;
            TextView textViewTargetDonation = ViewBindings.findChildViewById(rootView, id);
            if (textViewTargetDonation == null) {
                break missingId;
            }

            id = R.id.textViewTargetDonationLabel;
            TextView textViewTargetDonationLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewTargetDonationLabel == null) {
                break missingId;
            }

            // The root is cast again for rootView while campaignSummaryContainer already holds the
            // same reference, so both fields point at one view.
            return new ListItemCampaignSummary2Binding((ConstraintLayout) rootView,
                    badgeManyBeneficiaries, badgeSeparator, campaignSummaryContainer,
                    binding_containerDonationPool, countSegmentSeparator1, countSegmentSeparator2,
                    imageButtonLove, imageDisbursement, imageDonor, imageNewsUpdate,
                    layoutDisbursement, layoutDonor, layoutNewsUpdate, progressBarCampaignDetail,
                    shimmerDisbursementCount, shimmerNewsUpdateCount, textViewCampaignTitle,
                    textViewDays, textViewDaysRemaining, textViewDisbursement,
                    textViewDisbursementCount, textViewDonor, textViewDonorCount, textViewNewsUpdate,
                    textViewNewsUpdateCount, textViewReceivedDonation, textViewTargetDonation,
                    textViewTargetDonationLabel);
        }
        // Example: if every view up to progressBarCampaignDetail is found but
        // shimmerDisbursementCount is not, id still holds R.id.shimmerDisbursementCount, and the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
