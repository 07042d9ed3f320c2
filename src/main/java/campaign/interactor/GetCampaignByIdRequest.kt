package campaign.interactor

import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetCampaignByIdRequest(
    val campaignRepository: CampaignRepository
) : SuspendInvoker<Any?, GetCampaignByIdRequest.Param>() {

    @JvmInline
    value class Param(val campaignId: String)

    /**
     * A null params throws IllegalArgumentException; this uses fetchCampaignById, not
     * getCampaignById as GetCampaignById does.
     */
    override suspend fun execute(params: Param?): Any? {
        val campaignId = requireNotNull(params).campaignId
        return campaignRepository.fetchCampaignById(campaignId)
    }
}
