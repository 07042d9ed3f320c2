/*
 * Connects a ConfirmationDialog back to CampaignStoryActivity. Any status code sends
 * OnReportCampaignConfirmed through the activity's sendIntent, while a cancellation sends nothing.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import app.dialog2.ConfirmationDialog;

public final class StoryActionListener implements ConfirmationDialog.CancelListener {
    public final CampaignStoryActivity activity;

    public StoryActionListener(CampaignStoryActivity campaignStoryActivity) {
        this.activity = campaignStoryActivity;
    }

    @Override // app.dialog2.ConfirmationDialog.CancelListener
    public final void onCancelled() {
    }

    @Override // app.dialog2.ConfirmationDialog.CancelListener
    public final void onStatusCode(int i9) {
        CampaignStoryActivity campaignStoryActivity = this.activity;
        CampaignStoryActivity.Companion companion = CampaignStoryActivity.Companion;
        campaignStoryActivity.sendIntent(CampaignStoryViewModel.Intent.OnReportCampaignConfirmed.INSTANCE);
    }
}
