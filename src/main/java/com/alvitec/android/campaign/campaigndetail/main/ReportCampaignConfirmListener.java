/*
 * Connects the report-campaign confirmation dialog to the campaign detail screen: the dialog calls
 * this listener, and a confirmation becomes a CampaignDetailAction handed to the captured
 * activity's onAction.
 */
package com.alvitec.android.campaign.campaigndetail.main;

import app.dialog2.ConfirmationDialog;

/**
 * Cancelling does nothing. Any status code, whatever its value, sends OnReportCampaignConfirmed.
 */
public final class ReportCampaignConfirmListener implements ConfirmationDialog.CancelListener {
    public final CampaignDetailActivity val$activity;

    public ReportCampaignConfirmListener(CampaignDetailActivity campaignDetailActivity) {
        this.val$activity = campaignDetailActivity;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onStatusCode(int i) {
        CampaignDetailActivity.Companion companion = CampaignDetailActivity.Companion;
        // The action is a payload-free singleton, unlike the delete confirmation, which carries
        // the confirmed doaId.
        this.val$activity.onAction(CampaignDetailAction.OnReportCampaignConfirmed.INSTANCE);
    }
}
