/*
 * Bottom-sheet listener for a block confirmation. On confirm, it builds OnBlockMimezoConfirmed
 * from the user secondary id and doa id of the ShowBlockMimezoConfirmation effect it was created
 * with, and sends it through the activity. Dismissing the sheet sends nothing.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist;

import app.dialog2.ConfirmationBottomSheet;

public final class MimezoItemActionListener implements ConfirmationBottomSheet.ConfirmationListener {
    public final CampaignMimezoListActivity activity;
    /**
     * The effect is fixed at construction, so confirming always reports that effect's ids, even if
     * later effects arrive.
     */
    public final CampaignMimezoViewModel.ViewEffect.ShowBlockMimezoConfirmation item;

    public MimezoItemActionListener(CampaignMimezoListActivity campaignMimezoListActivity, CampaignMimezoViewModel.ViewEffect.ShowBlockMimezoConfirmation showBlockMimezoConfirmation) {
        this.activity = campaignMimezoListActivity;
        this.item = showBlockMimezoConfirmation;
    }

    @Override // app.dialog2.ConfirmationBottomSheet.ConfirmationListener
    public final void onConfirm() {
        CampaignMimezoListActivity campaignMimezoListActivity = this.activity;
        CampaignMimezoListActivity.Companion companion = CampaignMimezoListActivity.Companion;
        CampaignMimezoViewModel.ViewEffect.ShowBlockMimezoConfirmation showBlockMimezoConfirmation = this.item;
        campaignMimezoListActivity.sendIntent(new CampaignMimezoViewModel.Intent.OnBlockMimezoConfirmed(showBlockMimezoConfirmation.getUserSecondaryId(), showBlockMimezoConfirmation.getDoaId()));
    }

    @Override // app.dialog2.ConfirmationBottomSheet.ConfirmationListener
    public final void onDismiss() {
    }
}
