/*
 * Fetches campaigns from campaignService for the given url and wraps the response with
 * toPagedNetworkResultFromBody.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResultFromBody

class FetchCampaignsByUrl constructor(
    private val repository: CampaignRemoteDataSourceImpl,
    private val url: String
) {
    suspend fun fetch() = repository.campaignService.fetchCampaignsByUrl(
        url
    ).toPagedNetworkResultFromBody()
}
