/*
 * Confirm listener for the delete dialog: onStatusCode sends OnDeleteMimezoConfirmed with the doa
 * id from the captured effect, and onCancelled sends nothing.
 */
package com.alvitec.android.campaign.campaigndetail.main;

import app.dialog2.ConfirmationDialog;

public final class DeleteMimezoConfirmListener implements ConfirmationDialog.CancelListener {
    public final CampaignDetailActivity val$activity;
    public final CampaignDetailEffect.ShowDeleteMimezoConfirmation val$uiState;

    public DeleteMimezoConfirmListener(CampaignDetailActivity campaignDetailActivity, CampaignDetailEffect.ShowDeleteMimezoConfirmation showDeleteMimezoConfirmation) {
        this.val$activity = campaignDetailActivity;
        this.val$uiState = showDeleteMimezoConfirmation;
    }

    @Override
    public final void onCancelled() {
    }

    /**
     * The status code is not read, so any value, 0 or otherwise, leads to the same delete action.
     */
    @Override
    public final void onStatusCode(int i) {
        CampaignDetailAction.OnDeleteMimezoConfirmed action = new CampaignDetailAction.OnDeleteMimezoConfirmed(this.val$uiState.getDoaId());
        CampaignDetailActivity.Companion companion = CampaignDetailActivity.Companion;
        this.val$activity.onAction(action);
    }
}
