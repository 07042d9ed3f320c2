/*
 * Chaining builder that takes an id and a non-null CampaignDonors value from CampaignScreenState.
 */
package app.campaign.epoxy;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

public interface CampaignDonorModelBuilder {
    CampaignDonorModelBuilder id(CharSequence value);

    CampaignDonorModelBuilder campaignDonor(@NonNull CampaignScreenState.CampaignDonors campaignDonor);
}
