/*
 * Error view retry listener: a try-again click sends OnBackToLastPage to the activity, so retry is
 * handled as going back rather than as a new fetch here.
 */
package com.alvitec.android.campaign.campaigndetail.main;

import com.alvitec.android.commonui.view.ErrorStateView;

public final class CampaignDetailErrorRetryCallback implements ErrorStateView.ErrorTryAgainListener {
    public final CampaignDetailActivity val$activity;

    public CampaignDetailErrorRetryCallback(CampaignDetailActivity campaignDetailActivity) {
        this.val$activity = campaignDetailActivity;
    }

    @Override
    public final void onTryAgainClick() {
        CampaignDetailActivity.Companion companion = CampaignDetailActivity.Companion;
        this.val$activity.onAction(CampaignDetailAction.OnBackToLastPage.INSTANCE);
    }
}
