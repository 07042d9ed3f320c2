/*
 * Turns PickAmountInterface callbacks into CampaignStoryActivity intents, so both a reset and a
 * selection arrive as OnDonationAmountSelected.
 */
package com.alvitec.android.campaign.campaigndetail.story;

import donation.navigator.PickAmountInterface;

public final class StoryProgressListener implements PickAmountInterface {
    public final CampaignStoryActivity activity;

    public StoryProgressListener(CampaignStoryActivity campaignStoryActivity) {
        this.activity = campaignStoryActivity;
    }

    @Override // donation.navigator.PickAmountInterface
    public final void onAmountReset() {
        // A reset is reported as an amount of 0, so the receiver cannot tell a reset apart from an
        // explicit choice of 0.
        CampaignStoryActivity campaignStoryActivity = this.activity;
        CampaignStoryActivity.Companion companion = CampaignStoryActivity.Companion;
        campaignStoryActivity.sendIntent(new CampaignStoryViewModel.Intent.OnDonationAmountSelected(0L));
    }

    @Override // donation.navigator.PickAmountInterface
    public final void onAmountSelected(long j10) {
        CampaignStoryActivity campaignStoryActivity = this.activity;
        CampaignStoryActivity.Companion companion = CampaignStoryActivity.Companion;
        // The amount is forwarded unchanged; for example, onAmountSelected(50000) sends
        // OnDonationAmountSelected(50000).
        campaignStoryActivity.sendIntent(new CampaignStoryViewModel.Intent.OnDonationAmountSelected(j10));
    }
}
