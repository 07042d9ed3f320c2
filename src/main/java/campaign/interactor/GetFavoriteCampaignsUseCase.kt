/*
 * Fetches campaign categories in the Category2 form, optionally limited to favourites, and returns
 * the repository's ApiState as received.
 */
package campaign.interactor

import app.campaign.model2.Category2
import app.campaign.repository.CampaignRepository
import app.network.result.ApiState
import app.common.usecase.UseCaseWithContext

class GetFavoriteCampaignsUseCase(
    private val campaignRepository: CampaignRepository
) : UseCaseWithContext<List<Category2>, GetFavoriteCampaignsUseCase.Param>() {

    data class Param(val onlyFavorite: Boolean = false)

    override suspend fun build(params: Param?): ApiState<List<Category2>> = run {
        /**
         * A null Param acts like Param(), so both mean onlyFavorite false.
         */
        val onlyFavorite = params?.onlyFavorite ?: false
        return@run campaignRepository.getCategoriesV2(onlyFavorite)
    }
}
