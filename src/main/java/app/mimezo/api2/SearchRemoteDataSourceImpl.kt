package app.mimezo.api2

import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultFromBody
import search.api.SearchApi

/**
 * Forwards each call to the search gateway unchanged. Arguments go by name, so the gateway's
 * parameter names decide the mapping, not the order here.
 */
class SearchRemoteDataSourceImpl(
    private val searchGatewayService: SearchApi,
) : MimezoRepository {
    override suspend fun search(
        platform: String,
        keyword: String,
        page: Int,
        pageSize: Int,
        model: Int,
        sessionId: String,
        radius: String,
        latitude: String,
        longitude: String,
        yuzu: String,
        isAdmin: String,
    ) = safeApiCall {
        toNetworkResultFromBody(
            searchGatewayService.search(
                query = keyword,
                pageToken = platform,
                maxResult = pageSize,
                pageNo = page,
                userTier = model,
                searchId = sessionId,
                searchRange = radius,
                latitude = latitude,
                longitude = longitude,
                userId = yuzu,
                currentAppBuild = isAdmin,
            )
        )
    }

    /**
     * The platform and query pass through positionally, in this order.
     */
    override suspend fun getSearchRecommendation(platform: String, query: String) = safeApiCall {
        toNetworkResultFromBody(
            searchGatewayService.searchRecommendation(platform, query)
        )
    }
}
