/*
 * Passes the include value and user page to the repository's search recommendation call and
 * returns its ApiState unchanged. The only logic added is the null check on params.
 */
package search.usecase

import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState
import search.model.SearchRecommendation

class GetSearchCampaigns(
    val searchRepository: app.search.domain.RemoteDataSource
) : UseCaseWithContext<SearchRecommendation,
    GetSearchCampaigns.SearchCampaignsParams>() {

    /**
     * The userPage default matches GetSearch.SearchParam's default.
     */
    data class SearchCampaignsParams(val include: String, val userPage: String = "cari")

    override suspend fun build(params: SearchCampaignsParams?): ApiState<SearchRecommendation> {
        /**
         * Null params throw IllegalArgumentException here, before any request is made.
         */
        requireNotNull(params) { "Params should not be null" }
        return searchRepository.getSearchRecommendation(params.include, params.userPage)
    }
}
