package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import app.campaign.model2.HomeCampaign

class GetCampaignByUrlInteractor(private val campaignRepository: CampaignRepository) : UseCase<List<HomeCampaign>, GetCampaignByUrlInteractor.Param>() {

    /**
     * A null Param fails with IllegalArgumentException. Only urlData is forwarded to the
     * repository.
     */
    override suspend fun execute(params: Param?): List<HomeCampaign> =
            requireNotNull(params) { "Params should not be null" }.let { campaignRepository.getCampaignByUrl(it.urlData) }

    data class Param(val urlData: String)
}
