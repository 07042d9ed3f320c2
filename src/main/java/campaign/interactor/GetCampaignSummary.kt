package campaign.interactor

import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetCampaignSummary(val campaignRepository: CampaignRepository) :
    SuspendInvoker<Any?, GetCampaignSummary.Param>() {

    data class Param(val campaignId: String)

    /**
     * Null params throws IllegalArgumentException; otherwise the repository summary for the
     * campaign id is returned.
     */
    override suspend fun execute(params: Param?): Any? {
        requireNotNull(params)
        return campaignRepository.getCampaignSummary(params.campaignId)
    }
}
