/*
 * Chaining builder setting an id and a non-null CampaignType from the shared common model.
 */
package app.campaign.epoxy;

import androidx.annotation.NonNull;

import com.alvitec.commonmodel.CampaignType;

public interface CampaignTypeModelBuilder {
    CampaignTypeModelBuilder id(CharSequence value);

    CampaignTypeModelBuilder campaignType(@NonNull CampaignType campaignType);
}
