/*
 * Chaining builder that takes an id and a non-null DisplayItem.CampaignModel.
 */
package app.campaign.epoxy;

import androidx.annotation.NonNull;

import app.campaign.screen.DisplayItem;

public interface CampaignModelBuilder {
    CampaignModelBuilder id(CharSequence value);

    CampaignModelBuilder model(@NonNull DisplayItem.CampaignModel model);
}
