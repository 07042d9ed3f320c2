package campaign.interactor

import app.campaign.model2.InitiativeListResult
import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetCampaignSummary(val campaignRepository: CampaignRepository) :
    SuspendInvoker<GetCampaignSummary.Param, InitiativeListResult>() {

    data class Param(val campaignId: String)

    /**
     * Null params throws IllegalArgumentException; otherwise the initiative pages that the
     * campaign belongs to are returned.
     */
    override suspend fun execute(params: Param?): InitiativeListResult {
        requireNotNull(params)
        return campaignRepository.getInitiativePageListByCampaignId(params.campaignId)
    }

    suspend operator fun invoke(campaignId: String): InitiativeListResult = execute(Param(campaignId))
}
