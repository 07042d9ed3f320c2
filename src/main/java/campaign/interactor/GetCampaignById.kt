package campaign.interactor

import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetCampaignById(val campaignRepository: CampaignRepository) :
    SuspendInvoker<Any?, GetCampaignById.Params>() {

    data class Params(val campaignId: String)

    /**
     * A null params fails with IllegalArgumentException before the repository is called.
     */
    override suspend fun execute(params: Params?): Any? {
        requireNotNull(params)
        return campaignRepository.getCampaignById(params.campaignId)
    }
}
