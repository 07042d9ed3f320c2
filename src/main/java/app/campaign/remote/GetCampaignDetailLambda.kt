/*
 * Fetches one campaign's detail from campaignV2Service and converts the response with
 * toNetworkResultGeniError for the data source's safeApiCall.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class GetCampaignDetailLambda(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignId: String,
) {
    suspend operator fun invoke() =
        repository.campaignV2Service.getCampaignDetail(campaignId).toNetworkResultGeniError()
}
