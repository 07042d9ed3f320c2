/*
 * Chaining builder that takes an id and a non-null DonorDisplayItem from CampaignScreenState.
 */
package app.campaign.epoxy;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

public interface CampaignDonorListModelBuilder {
    CampaignDonorListModelBuilder id(CharSequence value);

    CampaignDonorListModelBuilder donor(@NonNull CampaignScreenState.DonorDisplayItem donor);
}
