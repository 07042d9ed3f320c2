/*
 * Requests the good news entries for campaignId and converts the service reply into a paged
 * network result with toPagedNetworkResult.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResult

internal class InitiativeGoodNewsFetch(
    private val dataSource: CampaignRemoteDataSourceImpl,
    private val campaignId: Int,
    private val page: Int,
    private val query: String?,
) {
    /**
     * Named arguments send page as limit and the nullable query as next.
     */
    suspend operator fun invoke() =
        dataSource.initiativeService.getGoodNews(
            initiativeId = campaignId,
            limit = page,
            next = query,
        ).toPagedNetworkResult()
}
