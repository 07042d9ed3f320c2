package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.annotation.ModelMarker
import app.common.usecase.SuspendInvoker

class CampaignIdUseCase(private val repository: CampaignRepository) :
        SuspendInvoker<CampaignIdUseCase.Param, CampaignDetail?>() {
    /**
     * The result may be null, so callers must handle a missing detail; a null Param throws
     * IllegalArgumentException.
     */
    override suspend fun execute(params: Param?): CampaignDetail? {
        val campaignIdParam = requireNotNull(params)
        return repository.getCampaignDetail(campaignId = campaignIdParam.campaignId)
    }

    @ModelMarker
    data class Param(val campaignId: String)
}
