/*
 * Chained builder for the pool-of-fund summary model. It takes a listener, an id, whether the
 * campaign is loved and a non-null non-regular summary, and each setter returns the builder.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

public interface PoolOfFundSummaryEpoxyModelBuilder {
    PoolOfFundSummaryEpoxyModelBuilder eventListener(PoolOfFundSummaryEpoxyViewHolder.EventListener eventListener);

    PoolOfFundSummaryEpoxyModelBuilder id(CharSequence charSequence);

    PoolOfFundSummaryEpoxyModelBuilder isCampaignLoved(boolean z);

    PoolOfFundSummaryEpoxyModelBuilder summary(@NonNull CampaignScreenState.CampaignNonRegularSummary campaignNonRegularSummary);
}
