/*
 * Holds typed references to the views of the list_item_rab_v2_fund_detail layout, so callers can
 * reach them without repeated id lookups. The inflate methods build that layout and hand its root
 * to bind. bind finds each required child by id, casts it to its declared type and passes all of
 * them to the private constructor. If any id has no matching view, bind stops at the first missing
 * one and throws a NullPointerException naming it, so a half-filled binding is never returned.
 * Once built, the object only exposes references fixed in the constructor and keeps no other
 * state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ListItemRabV2FundDetailBinding implements ViewBinding {
    /**
     * The view that bind was called with, cast to ConstraintLayout; it is kept private and exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four ConstraintLayout fields are containers inside the root, looked up by id like every
     * other view. A view hidden through its visibility is still found, but one removed from the
     * layout makes bind throw.
     */
    @NonNull
    public final ConstraintLayout cardFundDetail;

    @NonNull
    public final ConstraintLayout cardFundDetailDescription;

    @NonNull
    public final ConstraintLayout cardPlatform;

    @NonNull
    public final ConstraintLayout cardPlatformHiddenContent;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerFund;

    @NonNull
    public final ImageView imageChevronIcon;

    @NonNull
    public final ImageView imageMembershipIcon;

    @NonNull
    public final TextView textViewAsterixDouble;

    @NonNull
    public final TextView textViewAsterixDoubleContent;

    @NonNull
    public final TextView textViewAsterixSingle;

    @NonNull
    public final TextView textViewAsterixSingleContent;

    @NonNull
    public final TextView textViewAsterixTriple;

    @NonNull
    public final TextView textViewAsterixTripleContent;

    @NonNull
    public final TextView textViewBankChargeFee;

    @NonNull
    public final TextView textViewBankChargeFeeLabel;

    @NonNull
    public final TextView textViewCollectedFund;

    @NonNull
    public final TextView textViewCollectedFundLabel;

    @NonNull
    public final TextView textViewCollectedPercentage;

    @NonNull
    public final TextView textViewDisbursedFund;

    @NonNull
    public final TextView textViewDisbursedFundLabel;

    /**
     * Declared as AppCompatTextView rather than TextView, so the cast in bind needs the layout's
     * view under this id to be that class or a subclass; a plain TextView there would throw
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView textViewDisclaimer;

    @NonNull
    public final TextView textViewFundraiserFund;

    @NonNull
    public final TextView textViewFundraiserFundLabel;

    @NonNull
    public final TextView textViewFundraiserPercentage;

    @NonNull
    public final TextView textViewOperationalText;

    @NonNull
    public final TextView textViewPlatformFee;

    @NonNull
    public final TextView textViewPlatformFeeLabel;

    @NonNull
    public final TextView textViewPlatformPercentage;

    @NonNull
    public final TextView textViewRemainingFund;

    @NonNull
    public final TextView textViewRemainingFundLabel;

    @NonNull
    public final TextView textViewTime;

    @NonNull
    public final TextView textViewTitle;

    private ListItemRabV2FundDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardFundDetail,
            @NonNull ConstraintLayout cardFundDetailDescription,
            @NonNull ConstraintLayout cardPlatform,
            @NonNull ConstraintLayout cardPlatformHiddenContent, @NonNull View divider,
            @NonNull View dividerFund, @NonNull ImageView imageChevronIcon,
            @NonNull ImageView imageMembershipIcon, @NonNull TextView textViewAsterixDouble,
            @NonNull TextView textViewAsterixDoubleContent,
            @NonNull TextView textViewAsterixSingle, @NonNull TextView textViewAsterixSingleContent,
            @NonNull TextView textViewAsterixTriple, @NonNull TextView textViewAsterixTripleContent,
            @NonNull TextView textViewBankChargeFee, @NonNull TextView textViewBankChargeFeeLabel,
            @NonNull TextView textViewCollectedFund,
            @NonNull TextView textViewCollectedFundLabel,
            @NonNull TextView textViewCollectedPercentage,
            @NonNull TextView textViewDisbursedFund,
            @NonNull TextView textViewDisbursedFundLabel,
            @NonNull AppCompatTextView textViewDisclaimer,
            @NonNull TextView textViewFundraiserFund, @NonNull TextView textViewFundraiserFundLabel,
            @NonNull TextView textViewFundraiserPercentage,
            @NonNull TextView textViewOperationalText, @NonNull TextView textViewPlatformFee,
            @NonNull TextView textViewPlatformFeeLabel,
            @NonNull TextView textViewPlatformPercentage,
            @NonNull TextView textViewRemainingFund,
            @NonNull TextView textViewRemainingFundLabel, @NonNull TextView textViewTime,
            @NonNull TextView textViewTitle) {
        // The fields are final and assigned once here, so a binding keeps pointing at these same
        // views for its whole life.
        this.rootView = rootView;
        this.cardFundDetail = cardFundDetail;
        this.cardFundDetailDescription = cardFundDetailDescription;
        this.cardPlatform = cardPlatform;
        this.cardPlatformHiddenContent = cardPlatformHiddenContent;
        this.divider = divider;
        this.dividerFund = dividerFund;
        this.imageChevronIcon = imageChevronIcon;
        this.imageMembershipIcon = imageMembershipIcon;
        this.textViewAsterixDouble = textViewAsterixDouble;
        this.textViewAsterixDoubleContent = textViewAsterixDoubleContent;
        this.textViewAsterixSingle = textViewAsterixSingle;
        this.textViewAsterixSingleContent = textViewAsterixSingleContent;
        this.textViewAsterixTriple = textViewAsterixTriple;
        this.textViewAsterixTripleContent = textViewAsterixTripleContent;
        this.textViewBankChargeFee = textViewBankChargeFee;
        this.textViewBankChargeFeeLabel = textViewBankChargeFeeLabel;
        this.textViewCollectedFund = textViewCollectedFund;
        this.textViewCollectedFundLabel = textViewCollectedFundLabel;
        this.textViewCollectedPercentage = textViewCollectedPercentage;
        this.textViewDisbursedFund = textViewDisbursedFund;
        this.textViewDisbursedFundLabel = textViewDisbursedFundLabel;
        this.textViewDisclaimer = textViewDisclaimer;
        this.textViewFundraiserFund = textViewFundraiserFund;
        this.textViewFundraiserFundLabel = textViewFundraiserFundLabel;
        this.textViewFundraiserPercentage = textViewFundraiserPercentage;
        this.textViewOperationalText = textViewOperationalText;
        this.textViewPlatformFee = textViewPlatformFee;
        this.textViewPlatformFeeLabel = textViewPlatformFeeLabel;
        this.textViewPlatformPercentage = textViewPlatformPercentage;
        this.textViewRemainingFund = textViewRemainingFund;
        this.textViewRemainingFundLabel = textViewRemainingFundLabel;
        this.textViewTime = textViewTime;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Returns the very view passed to bind, which is the new layout root when the binding came
     * from inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the layout with no parent and does not attach it. Without a parent the inflater has
     * no container to make layout params for the root, so the caller supplies them when adding the
     * view somewhere.
     */
    @NonNull
    public static ListItemRabV2FundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
     * NullPointerException after inflation.
     */
    @NonNull
    public static ListItemRabV2FundDetailBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still shapes
        // the root's layout params, and the call returns the layout root itself rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(com.alvitec.android.campaign.R.layout.list_item_rab_v2_fund_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached or not, the whole view tree exists before bind looks up its children.
        return bind(root);
    }

    /**
     * Checks the views in a fixed order that follows the fields, and the first missing one decides
     * the reported id. For example, if cardFundDetail and cardFundDetailDescription are found but
     * cardPlatform is not, id still holds R.id.cardPlatform when the block is left. The message
     * then names cardPlatform, and no later id is looked up.
     */
    @NonNull
    public static ListItemRabV2FundDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so a missing view can be named in the exception.
        int id;
        // Every break in this labeled block jumps past the return to the error path, so the only
        // normal exit is the constructor call at the end of the block.
        missingId: {
            id = com.alvitec.android.campaign.R.id.cardFundDetail;
            // Each lookup result is cast to the field's type, so a view of the wrong class under
            // this id throws ClassCastException here rather than the missing-view error.
            ConstraintLayout cardFundDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardFundDetail == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.cardFundDetailDescription;
            ConstraintLayout cardFundDetailDescription = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardFundDetailDescription == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.cardPlatform;
            ConstraintLayout cardPlatform = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardPlatform == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.cardPlatformHiddenContent;
            ConstraintLayout cardPlatformHiddenContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardPlatformHiddenContent == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.divider;
            // divider and dividerFund need no cast, since both fields are typed as plain View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The layout id here is divider_fund while the field is dividerFund, so renaming the
            // id in the layout means changing this lookup, not just the field.
            id = com.alvitec.android.campaign.R.id.divider_fund;
            View dividerFund = ViewBindings.findChildViewById(rootView, id);
            if (dividerFund == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.imageChevronIcon;
            ImageView imageChevronIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageChevronIcon == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.imageMembershipIcon;
            ImageView imageMembershipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageMembershipIcon == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewAsterixDouble;
            TextView textViewAsterixDouble = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAsterixDouble == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewAsterixDoubleContent;
            TextView textViewAsterixDoubleContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAsterixDoubleContent == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewAsterixSingle;
            TextView textViewAsterixSingle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAsterixSingle == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewAsterixSingleContent;
            TextView textViewAsterixSingleContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAsterixSingleContent == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewAsterixTriple;
            TextView textViewAsterixTriple = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAsterixTriple == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewAsterixTripleContent;
            TextView textViewAsterixTripleContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAsterixTripleContent == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewBankChargeFee;
            TextView textViewBankChargeFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewBankChargeFee == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewBankChargeFeeLabel;
            TextView textViewBankChargeFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewBankChargeFeeLabel == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewCollectedFund;
            TextView textViewCollectedFund = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCollectedFund == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewCollectedFundLabel;
            TextView textViewCollectedFundLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCollectedFundLabel == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewCollectedPercentage;
            TextView textViewCollectedPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCollectedPercentage == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewDisbursedFund;
            TextView textViewDisbursedFund = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDisbursedFund == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewDisbursedFundLabel;
            TextView textViewDisbursedFundLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDisbursedFundLabel == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewDisclaimer;
            AppCompatTextView textViewDisclaimer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDisclaimer == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewFundraiserFund;
            TextView textViewFundraiserFund = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewFundraiserFund == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewFundraiserFundLabel;
            TextView textViewFundraiserFundLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewFundraiserFundLabel == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewFundraiserPercentage;
            TextView textViewFundraiserPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewFundraiserPercentage == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewOperationalText;
            TextView textViewOperationalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewOperationalText == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewPlatformFee;
            TextView textViewPlatformFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewPlatformFee == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewPlatformFeeLabel;
            TextView textViewPlatformFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewPlatformFeeLabel == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewPlatformPercentage;
            TextView textViewPlatformPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewPlatformPercentage == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewRemainingFund;
            TextView textViewRemainingFund = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewRemainingFund == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewRemainingFundLabel;
            TextView textViewRemainingFundLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewRemainingFundLabel == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewTime;
            TextView textViewTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTime == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textViewTitle;
            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null. The root itself is cast to
            // ConstraintLayout without any lookup, so bind throws ClassCastException if it is
            // called on a view of another class.
            return new ListItemRabV2FundDetailBinding((ConstraintLayout) rootView, cardFundDetail,
                    cardFundDetailDescription, cardPlatform, cardPlatformHiddenContent, divider,
                    dividerFund, imageChevronIcon, imageMembershipIcon, textViewAsterixDouble,
                    textViewAsterixDoubleContent, textViewAsterixSingle,
                    textViewAsterixSingleContent, textViewAsterixTriple,
                    textViewAsterixTripleContent, textViewBankChargeFee, textViewBankChargeFeeLabel,
                    textViewCollectedFund, textViewCollectedFundLabel, textViewCollectedPercentage,
                    textViewDisbursedFund, textViewDisbursedFundLabel, textViewDisclaimer,
                    textViewFundraiserFund, textViewFundraiserFundLabel,
                    textViewFundraiserPercentage, textViewOperationalText, textViewPlatformFee,
                    textViewPlatformFeeLabel, textViewPlatformPercentage, textViewRemainingFund,
                    textViewRemainingFundLabel, textViewTime, textViewTitle);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the message. It throws Resources.NotFoundException if the id is not among the
        // resources of rootView's context.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
