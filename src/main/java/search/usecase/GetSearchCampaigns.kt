package search.usecase

import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState
import search.model.SearchRecommendation

class GetSearchCampaigns(
    val searchRepository: app.search.domain.RemoteDataSource
) : UseCaseWithContext<SearchRecommendation,
    GetSearchCampaigns.Params>() {

    /**
     * The userPage default matches GetSearch.Param's default.
     */
    data class Params(val include: String, val userPage: String = "cari")

    /**
     * The repository's ApiState is returned as is, so empty and error states reach the caller
     * unchanged.
     */
    override suspend fun build(params: Params?): ApiState<SearchRecommendation> {
        requireNotNull(params) { "Params should not be null" }
        return searchRepository.fetchStatus(params.include, params.userPage)
    }
}
