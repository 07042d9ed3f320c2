package campaign.interactor

import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetInitiativeSummary(val campaignRepository: CampaignRepository) :
    SuspendInvoker<Any?, GetInitiativeSummary.Param>() {

    data class Param(val initiativeId: Int)

    /**
     * Null params throws IllegalArgumentException; otherwise the repository summary for the
     * initiative id is returned.
     */
    override suspend fun execute(params: Param?): Any? {
        requireNotNull(params)
        return campaignRepository.getInitiativeSummary(params.initiativeId)
    }
}
