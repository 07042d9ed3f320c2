package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCaseWithContext
import media.UrlCategory

class GetUrlDataInteractor(private val campaignRepository: CampaignRepository) : UseCaseWithContext<List<UrlCategory>, GetUrlDataInteractor.Param>() {

    /**
     * A null Param fails with IllegalArgumentException. Only urlData reaches the repository.
     */
    override suspend fun execute(params: Param?): List<UrlCategory> =
            requireNotNull(params) { "Params should not be null" }.let { campaignRepository.getUrlData(it.urlData) }

    data class Param(val urlData: String)
}
