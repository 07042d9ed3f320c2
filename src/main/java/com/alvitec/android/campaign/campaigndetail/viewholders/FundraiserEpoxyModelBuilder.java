/*
 * Chained builder for the fundraiser model. The fundraiser display items come as a non-null list,
 * and each setter returns the builder.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

import java.util.List;

public interface FundraiserEpoxyModelBuilder {
    FundraiserEpoxyModelBuilder eventListener(FundraiserEpoxyHolder.EventListener eventListener);

    FundraiserEpoxyModelBuilder fundraisers(@NonNull List<CampaignScreenState.CampaignFundraiser.FundraiserDisplayItem> list);

    FundraiserEpoxyModelBuilder id(CharSequence charSequence);
}
