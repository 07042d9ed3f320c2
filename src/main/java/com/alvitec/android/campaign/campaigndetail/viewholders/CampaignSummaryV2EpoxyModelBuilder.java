/*
 * Chained builder for the regular summary model. It takes an event listener, an id, a loved flag
 * and a non-null regular summary, and each setter returns the builder.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

public interface CampaignSummaryV2EpoxyModelBuilder {
    CampaignSummaryV2EpoxyModelBuilder eventListener(CampaignSummaryV2EpoxyHolder.EventListener eventListener);

    CampaignSummaryV2EpoxyModelBuilder id(CharSequence charSequence);

    CampaignSummaryV2EpoxyModelBuilder isCampaignLoved(boolean z);

    CampaignSummaryV2EpoxyModelBuilder summary(@NonNull CampaignScreenState.CampaignRegularSummary campaignRegularSummary);
}
