/*
 * Dialog listener for a delete confirmation. Any status code sends OnDeleteMimezoConfirmed
 * carrying the doa id of the captured ShowDeleteMimezoConfirmation effect; cancelling sends
 * nothing.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist;

import app.dialog2.ConfirmationDialog;

public final class MimezoLinkListener implements ConfirmationDialog.CancelListener {
    public final CampaignMimezoListActivity activity;
    public final CampaignMimezoViewModel.ViewEffect.ShowDeleteMimezoConfirmation item;

    public MimezoLinkListener(CampaignMimezoListActivity campaignMimezoListActivity, CampaignMimezoViewModel.ViewEffect.ShowDeleteMimezoConfirmation showDeleteMimezoConfirmation) {
        this.activity = campaignMimezoListActivity;
        this.item = showDeleteMimezoConfirmation;
    }

    @Override // app.dialog2.ConfirmationDialog.CancelListener
    public final void onCancelled() {
    }

    @Override // app.dialog2.ConfirmationDialog.CancelListener
    public final void onStatusCode(int i9) {
        CampaignMimezoListActivity campaignMimezoListActivity = this.activity;
        CampaignMimezoListActivity.Companion companion = CampaignMimezoListActivity.Companion;
        // The status code argument is ignored. Only the captured effect's doa id is read, so the
        // delete targets the item named by the effect passed in at construction.
        campaignMimezoListActivity.sendIntent(new CampaignMimezoViewModel.Intent.OnDeleteMimezoConfirmed(this.item.getDoaId()));
    }
}
