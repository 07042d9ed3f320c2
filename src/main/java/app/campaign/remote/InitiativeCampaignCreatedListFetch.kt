/*
 * Requests one page of campaigns created under campaignId and converts the reply with
 * toPagedNetworkResult. page and the nullable query are passed by position.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResult

internal class InitiativeCampaignCreatedListFetch(
    private val dataSource: CampaignRemoteDataSourceImpl,
    private val campaignId: Int,
    private val page: Int,
    private val query: String?,
) {
    suspend operator fun invoke() =
        dataSource.initiativeService.getCampaignsCreated(campaignId, page, query).toPagedNetworkResult()
}
