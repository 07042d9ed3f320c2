package campaign.interactor

import app.campaign.Campaign
import app.campaign.repository.CampaignRepository
import app.network.result.ApiState

class GetCampaignByIdUseCase(
    private val campaignRepository: CampaignRepository
) : SuspendInvoker() {

    @JvmInline
    value class Param(val campaignId: String)

    override suspend fun executeContext(params: Any?): ApiState<Campaign> = run {
        /**
         * A non-Param argument throws ClassCastException; null passes the cast and then fails
         * requireNotNull.
         */
        val castParams = params as Param?
        return@run campaignRepository.getCampaignById(requireNotNull(castParams).campaignId)
    }
}
