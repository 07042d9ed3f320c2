/*
 * Chained builder for the non-verified campaign model, setting only its event listener and id.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders;

public interface NonVerifiedCampaignEpoxyModelBuilder {
    NonVerifiedCampaignEpoxyModelBuilder eventListener(NonVerifiedCampaignEpoxyHolder.EventListener eventListener);

    NonVerifiedCampaignEpoxyModelBuilder id(CharSequence charSequence);
}
