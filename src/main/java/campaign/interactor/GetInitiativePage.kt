package campaign.interactor

import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetInitiativePage(val campaignRepository: CampaignRepository) :
    SuspendInvoker<Any?, GetInitiativePage.Param>() {

    data class Param(val initiativePageIdentifier: String)

    /**
     * Requires params; a null value throws IllegalArgumentException before the page identifier
     * reaches the repository.
     */
    override suspend fun execute(params: Param?): Any? {
        requireNotNull(params)
        return campaignRepository.getInitiativePage(params.initiativePageIdentifier)
    }
}
