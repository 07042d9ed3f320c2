/*
 * Binds list_item_campaign_title, whose ConstraintLayout root holds a ProgressBar and seven
 * TextViews. inflate builds the tree and passes its root to bind. bind first takes the root itself
 * as layoutContainerTitle, then searches for the eight children in declaration order and throws a
 * NullPointerException naming the first absent id. In the finished binding, layoutContainerTitle
 * and getRoot are the same object, and every child reference is fixed at construction.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.campaign.R;

/**
 * Instances are made only by bind, through the private constructor, so a binding can exist only if
 * every listed child was found.
 */
public final class ListItemCampaignTitleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Same object as the private rootView, giving callers a public field for the root container
     * without calling getRoot.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainerTitle;

    /**
     * Typed as the base ProgressBar, so any ProgressBar subclass under this id binds without a
     * cast failure.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBarCampaignDetail;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCampaignTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewDays;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewDaysRemaining;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewDonor;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewDonorCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewReceivedDonation;

    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTargetDonation;

    /**
     * Receives the root twice, as rootView and as layoutContainerTitle, and stores both references
     * unchanged.
     */
    private ListItemCampaignTitleBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutContainerTitle,
            @androidx.annotation.NonNull android.widget.ProgressBar progressBarCampaignDetail,
            @androidx.annotation.NonNull android.widget.TextView textViewCampaignTitle,
            @androidx.annotation.NonNull android.widget.TextView textViewDays,
            @androidx.annotation.NonNull android.widget.TextView textViewDaysRemaining,
            @androidx.annotation.NonNull android.widget.TextView textViewDonor,
            @androidx.annotation.NonNull android.widget.TextView textViewDonorCount,
            @androidx.annotation.NonNull android.widget.TextView textViewReceivedDonation,
            @androidx.annotation.NonNull android.widget.TextView textViewTargetDonation) {
        this.rootView = rootView;
        this.layoutContainerTitle = layoutContainerTitle;
        this.progressBarCampaignDetail = progressBarCampaignDetail;
        this.textViewCampaignTitle = textViewCampaignTitle;
        this.textViewDays = textViewDays;
        this.textViewDaysRemaining = textViewDaysRemaining;
        this.textViewDonor = textViewDonor;
        this.textViewDonorCount = textViewDonorCount;
        this.textViewReceivedDonation = textViewReceivedDonation;
        this.textViewTargetDonation = textViewTargetDonation;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Kept unattached so the returned view is the root layout that bind casts. With
        // attachToParent true, parent must be non-null or addView throws.
        android.view.View root = inflater.inflate(R.layout.list_item_campaign_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignTitleBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id gets its first value only at the ProgressBar lookup. The root cast before that step
        // never breaks out of the block, so the throw never reads an unassigned id, as Java's
        // definite-assignment rules require.
        int id;
        missingId: {
            // The root is cast before any search, so a root that is not a ConstraintLayout throws
            // ClassCastException at once, even if children are also missing. The cast to the same
            // type at the return then always succeeds.
            androidx.constraintlayout.widget.ConstraintLayout layoutContainerTitle = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // From here on, each lookup sets id first, so a break leaves the absent view's id in
            // id. The lookups search only descendants of the root.
            id = R.id.progressBarCampaignDetail;
            android.widget.ProgressBar progressBarCampaignDetail = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarCampaignDetail == null) {
                break missingId;
            }

            id = R.id.textViewCampaignTitle;
            android.widget.TextView textViewCampaignTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignTitle == null) {
                break missingId;
            }

            id = R.id.textViewDays;
            android.widget.TextView textViewDays = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDays == null) {
                break missingId;
            }

            id = R.id.textViewDaysRemaining;
            android.widget.TextView textViewDaysRemaining = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDaysRemaining == null) {
                break missingId;
            }

            id = R.id.textViewDonor;
            android.widget.TextView textViewDonor = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDonor == null) {
                break missingId;
            }

            id = R.id.textViewDonorCount;
            android.widget.TextView textViewDonorCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDonorCount == null) {
                break missingId;
            }

            id = R.id.textViewReceivedDonation;
            android.widget.TextView textViewReceivedDonation = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewReceivedDonation == null) {
                break missingId;
            }

            id = R.id.textViewTargetDonation;
            android.widget.TextView textViewTargetDonation = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTargetDonation == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so both the first and second
            // arguments refer to the view that was passed in.
            return new ListItemCampaignTitleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    layoutContainerTitle, progressBarCampaignDetail, textViewCampaignTitle,
                    textViewDays, textViewDaysRemaining, textViewDonor, textViewDonorCount,
                    textViewReceivedDonation, textViewTargetDonation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
