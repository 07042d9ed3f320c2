/*
 * Chained builder for the pool-of-fund impact model. The beneficiary list must not be null, while
 * the request carries no such annotation. Each setter returns the builder.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

import java.util.List;

public interface PoolOfFundImpactEpoxyModelBuilder {
    PoolOfFundImpactEpoxyModelBuilder beneficiaryList(@NonNull List<CampaignScreenState.PofImpact.BeneficiaryDisplay> list);

    PoolOfFundImpactEpoxyModelBuilder eventListener(PoolOfFundImpactViewHolder.EventListener eventListener);

    PoolOfFundImpactEpoxyModelBuilder id(CharSequence charSequence);

    PoolOfFundImpactEpoxyModelBuilder request(CampaignScreenState.PofImpact.PofRequest pofRequest);
}
