package campaign.interactor

import app.campaign.model2.Category2
import app.campaign.repository.CampaignRepository
import app.network.result.ApiState

class GetFavoriteCampaignsUseCase(
    private val campaignRepository: CampaignRepository
) : UseCaseWithContext<List<Category2>, GetFavoriteCampaignsUseCase.Param>() {

    data class Param(val onlyFavorite: Boolean = false)

    override suspend fun executeContext(params: Param?): ApiState<List<Category2>> = run {
        /**
         * Null params behave like Param(), so only-favorite filtering stays off unless requested.
         */
        val onlyFavorite = params?.onlyFavorite ?: false
        return@run campaignRepository.getFavoriteCampaigns(onlyFavorite)
    }
}
