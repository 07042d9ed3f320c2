/*
 * Turns amount picker events into OnDonationAmountSelected actions for the campaign detail
 * activity.
 */
package com.alvitec.android.campaign.campaigndetail.main;

import donation.navigator.PickAmountInterface;

public final class CampaignDetailSeekCallback implements PickAmountInterface {
    public final CampaignDetailActivity val$activity;

    public CampaignDetailSeekCallback(CampaignDetailActivity campaignDetailActivity) {
        this.val$activity = campaignDetailActivity;
    }

    @Override
    public final void onAmountSelected(long amount) {
        // The long amount is forwarded unchanged, with no bounds check here.
        CampaignDetailAction.OnDonationAmountSelected action = new CampaignDetailAction.OnDonationAmountSelected(amount);
        CampaignDetailActivity.Companion companion = CampaignDetailActivity.Companion;
        this.val$activity.onAction(action);
    }

    @Override
    public final void onAmountReset() {
        // A reset is sent as an amount of 0, so the activity receives the same action as for a
        // selected amount of zero.
        CampaignDetailAction.OnDonationAmountSelected action = new CampaignDetailAction.OnDonationAmountSelected(0L);
        CampaignDetailActivity.Companion companion = CampaignDetailActivity.Companion;
        this.val$activity.onAction(action);
    }
}
