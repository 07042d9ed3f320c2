/*
 * Fetches home categories for a URL from CampaignRepository as a context-aware use case and
 * returns the repository's ApiState.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCaseWithContext
import app.campaign.model2.Category2
import app.network.result.ApiState

/**
 * The base class is UseCaseWithContext rather than UseCase. This file gives no dispatcher of its
 * own.
 */
class GetUrlDataInteractor(private val campaignRepository: CampaignRepository) : UseCaseWithContext<List<Category2>, GetUrlDataInteractor.GetUrlDataParams>() {

    /**
     * A null Param fails with IllegalArgumentException. Only url reaches the repository.
     */
    override suspend fun build(params: GetUrlDataParams?): ApiState<List<Category2>> =
            requireNotNull(params) { "Params should not be null" }.let { campaignRepository.getHomeCategoriesByUrl(it.url) }

    /**
     * Holds the single URL that is forwarded to getHomeCategoriesByUrl.
     */
    data class GetUrlDataParams(val url: String)
}
