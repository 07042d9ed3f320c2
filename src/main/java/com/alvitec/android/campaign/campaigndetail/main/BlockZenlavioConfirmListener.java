/*
 * Passes the confirm result of the block-zenlavio confirmation dialog to the activity it was built
 * with, as the OnBlockZenlavioConfirmed action.
 */
package com.alvitec.android.campaign.campaigndetail.main;

import app.dialog2.ConfirmationDialog;

/**
 * Cancelling does nothing.
 */
public final class BlockZenlavioConfirmListener implements ConfirmationDialog.CancelListener {
    /**
     * Set only by the constructor; onStatusCode sends its action to this activity.
     */
    public final CampaignDetailActivity val$activity;

    public BlockZenlavioConfirmListener(CampaignDetailActivity campaignDetailActivity) {
        this.val$activity = campaignDetailActivity;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onStatusCode(int i) {
        // The code argument is ignored, so every value sends the same OnBlockZenlavioConfirmed.
        CampaignDetailActivity.Companion companion = CampaignDetailActivity.Companion;
        this.val$activity.onAction(CampaignDetailAction.OnBlockZenlavioConfirmed.INSTANCE);
    }
}
