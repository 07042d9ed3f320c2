/*
 * Fetches a campaign's fund IPD result from the repository by campaign id, as a suspending use
 * case.
 */
package campaign.interactor

import app.campaign.model2.CampaignFundIpdResult
import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetCampaignById(val campaignRepository: CampaignRepository) :
    SuspendInvoker<GetCampaignById.Params, CampaignFundIpdResult>() {

    data class Params(val campaignId: String)

    override suspend fun execute(params: Params?): CampaignFundIpdResult {
        /**
         * A null params throws IllegalArgumentException before the repository is called.
         */
        requireNotNull(params)
        return campaignRepository.getCampaignFundIPD(params.campaignId)
    }
}
