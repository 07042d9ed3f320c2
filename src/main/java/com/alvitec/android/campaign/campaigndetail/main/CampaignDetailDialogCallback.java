/*
 * Bridges the confirmation bottom sheet to the campaign detail activity, keeping the effect that
 * opened the sheet so that its ids can be sent back.
 */
package com.alvitec.android.campaign.campaigndetail.main;

import app.dialog2.ConfirmationBottomSheet;

/**
 * Confirming sends OnBlockMimezoConfirmed; dismissing sends nothing.
 */
public final class CampaignDetailDialogCallback implements ConfirmationBottomSheet.ConfirmationListener {
    public final CampaignDetailActivity val$activity;
    public final CampaignDetailEffect.ShowBlockMimezoConfirmation val$uiState;

    public CampaignDetailDialogCallback(CampaignDetailActivity campaignDetailActivity, CampaignDetailEffect.ShowBlockMimezoConfirmation showBlockMimezoConfirmation) {
        this.val$activity = campaignDetailActivity;
        this.val$uiState = showBlockMimezoConfirmation;
    }

    @Override
    public final void onConfirm() {
        // Both ids come from the captured effect at confirm time, so repeated confirms each send a
        // new action with the same two ids.
        CampaignDetailAction.OnBlockMimezoConfirmed action = new CampaignDetailAction.OnBlockMimezoConfirmed(this.val$uiState.getDoaId(), this.val$uiState.getUserSecondaryId());
        CampaignDetailActivity.Companion companion = CampaignDetailActivity.Companion;
        this.val$activity.onAction(action);
    }

    @Override
    public final void onDismiss() {
    }
}
