/*
 * Runs a base-URL lookup for home campaigns through CampaignRepository as a UseCase, and returns
 * the repository's ApiState as it is.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import app.campaign.model2.HomeCampaign
import app.network.result.ApiState

class GetCampaignByUrlInteractor(private val campaignRepository: CampaignRepository) : UseCase<List<HomeCampaign>, GetCampaignByUrlInteractor.GetCampaignByUrlParams>() {

    /**
     * A null Param fails with IllegalArgumentException. Only baseUrl is forwarded to the
     * repository.
     */
    override suspend fun build(params: GetCampaignByUrlParams?): ApiState<List<HomeCampaign>> =
            requireNotNull(params) { "Params should not be null" }.let { campaignRepository.getHomeCampaignByUrl(it.baseUrl) }

    /**
     * Holds the single value sent to getHomeCampaignByUrl. As a data class, two params with equal
     * baseUrl values are equal.
     */
    data class GetCampaignByUrlParams(val baseUrl: String)
}
