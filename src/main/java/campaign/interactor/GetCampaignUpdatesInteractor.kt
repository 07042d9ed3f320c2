package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class GetCampaignUpdatesInteractor(private val campaignRepository: CampaignRepository) : SuspendInvoker<GetCampaignUpdatesInteractor.Params>() {

    override suspend fun execute(params: Params?): Any? {
        // Null params throw NullPointerException. A null next is passed to the repository
        // unchanged.
        val (campaignId, next) = params!!
        return campaignRepository.getCampaignUpdates(campaignId, next)
    }

    data class Params(val campaignId: String, val next: String?)
}
