package com.alvitec.android.campaign.campaigndetail.updatelist.v2;

import app.dialog2.ConfirmationDialog;

/**
 * Cancelling the dialog does nothing. Any status code, whatever its value, sends the same report
 * confirmation intent to the activity.
 */
public final class CampaignUpdateListV2ActivityListener implements ConfirmationDialog.CancelListener {
    public final CampaignUpdateListV2Activity activity;

    public CampaignUpdateListV2ActivityListener(CampaignUpdateListV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onStatusCode(int i) {
        CampaignUpdateListV2Activity.Companion companion = CampaignUpdateListV2Activity.Companion;
        activity.sendIntent(CampaignDetailViewModel.Intent.OnReportCampaignConfirmed.INSTANCE);
    }
}
