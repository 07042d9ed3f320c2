/*
 * Adapts the SearchApi gateway to MimezoRepository. Each override passes its arguments to the
 * matching gateway endpoint, converts the response with toNetworkResultFromBody, and runs the
 * whole call inside safeApiCall.
 */
package app.mimezo.api2

import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultFromBody
import search.api.SearchApi

class SearchRemoteDataSourceImpl(
    private val searchGatewayService: SearchApi,
) : MimezoRepository {
    override suspend fun search(
        keyword: String,
        include: String,
        page: Int,
        pageSize: Int,
        featuredLimit: Int,
        userPage: String,
        queryBy: String,
        includeFields: String,
        excludeFields: String,
        campaignSortBy: String,
        zenlavioSortBy: String,
    ) = safeApiCall {
        // keyword goes out as the gateway's query, pageSize as perPage and queryBy as
        // campaignsQueryBy. Every other argument is passed under the same name.
        searchGatewayService.search(
            include = include,
            query = keyword,
            page = page,
            perPage = pageSize,
            featuredLimit = featuredLimit,
            userPage = userPage,
            campaignsQueryBy = queryBy,
            includeFields = includeFields,
            excludeFields = excludeFields,
            campaignSortBy = campaignSortBy,
            zenlavioSortBy = zenlavioSortBy,
        ).toNetworkResultFromBody()
    }

    override suspend fun getSearchRecommendation(platform: String, query: String) = safeApiCall {
        searchGatewayService.searchRecommendation(platform, query).toNetworkResultFromBody()
    }
}
