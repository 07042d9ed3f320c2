/*
 * Runs a HomeCampaignFilter through CampaignRepository.getHomeCampaigns as a UseCase that yields
 * an ApiState of home campaigns.
 */
package campaign.interactor

import app.network.result.ApiState
import app.campaign.repository.CampaignRepository
import filter.HomeCampaignFilter
import app.common.usecase.UseCase
import app.campaign.model2.HomeCampaign

class GetCampaignsInteractor(private val campaignRepository: CampaignRepository) : UseCase<List<HomeCampaign>, HomeCampaignFilter>() {

    /**
     * A null filter throws IllegalArgumentException with the given message. Otherwise the whole
     * filter object goes to the repository.
     */
    override suspend fun build(params: HomeCampaignFilter?): ApiState<List<HomeCampaign>> =
            requireNotNull(params) { "Params should not be null" }.let { campaignRepository.getHomeCampaigns(it) }
}
