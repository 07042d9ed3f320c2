/*
 * Listener for the update list fragment's close event: onClose does not close anything itself but
 * sends OnDisclaimerReportClick to the captured activity's onAction.
 */
package com.alvitec.android.campaign.campaigndetail.main;

import campaign.detail3.CampaignUpdateListFragment;

public final class CampaignDetailActionCallback implements CampaignUpdateListFragment.CloseListener {
    public final CampaignDetailActivity val$activity;

    public CampaignDetailActionCallback(CampaignDetailActivity campaignDetailActivity) {
        this.val$activity = campaignDetailActivity;
    }

    @Override
    public final void onClose() {
        CampaignDetailActivity.Companion companion = CampaignDetailActivity.Companion;
        this.val$activity.onAction(CampaignDetailAction.OnDisclaimerReportClick.INSTANCE);
    }
}
