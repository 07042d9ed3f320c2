package campaign.interactor

import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetInitiativeById(val campaignRepository: CampaignRepository) :
    SuspendInvoker<Any?, GetInitiativeById.Param>() {

    data class Param(val initiativeId: Int)

    /**
     * Null params throws IllegalArgumentException; otherwise the repository result is returned
     * unchanged.
     */
    override suspend fun execute(params: Param?): Any? {
        requireNotNull(params)
        return campaignRepository.getInitiative(params.initiativeId)
    }
}
