/*
 * Loads a campaign's fund-usage result from the repository as a suspending use case, and params
 * must be non-null.
 */
package campaign.interactor

import app.campaign.model2.CampaignFundUsageResult
import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetCampaignFundraiser(val campaignRepository: CampaignRepository) :
    SuspendInvoker<GetCampaignFundraiser.Param, CampaignFundUsageResult>() {

    data class Param(
        val campaignId: String,
        val isFundraiser: Boolean,
    )

    override suspend fun execute(params: Param?): CampaignFundUsageResult {
        requireNotNull(params)
        /**
         * Only campaignId reaches the repository, so isFundraiser does not change the call.
         */
        return campaignRepository.getCampaignFundUsage(params.campaignId)
    }
}
