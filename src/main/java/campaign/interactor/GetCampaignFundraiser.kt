package campaign.interactor

import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetCampaignFundraiser(val campaignRepository: CampaignRepository) :
    SuspendInvoker<Any?, GetCampaignFundraiser.Param>() {

    data class Param(
        val campaignId: String,
        val isFundraiser: Boolean,
    )

    /**
     * Null params throws IllegalArgumentException; otherwise the campaign id is passed to the
     * fundraiser lookup.
     */
    override suspend fun execute(params: Param?): Any? {
        requireNotNull(params)
        return campaignRepository.getCampaignFundraiser(params.campaignId)
    }
}
