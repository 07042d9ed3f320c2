/*
 * Builder interface whose setters each return the builder; beneficiary requires a non-null
 * BeneficiaryDisplay.
 */
package app.campaign.epoxy;

import androidx.annotation.NonNull;

import app.campaign.screen.CampaignScreenState;

public interface CampaignBeneficiaryModelBuilder {
    CampaignBeneficiaryModelBuilder id(CharSequence value);

    CampaignBeneficiaryModelBuilder beneficiary(
            @NonNull CampaignScreenState.PofImpact.BeneficiaryDisplay beneficiary);
}
