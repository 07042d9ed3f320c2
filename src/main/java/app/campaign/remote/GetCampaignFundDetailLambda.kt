/*
 * Fetches a campaign's fund detail via campaignV2Service.getFundDetail, converting the response
 * with toNetworkResultGeniError for the data source's safeApiCall.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class GetCampaignFundDetailLambda(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignId: String,
) {
    suspend operator fun invoke() =
        repository.campaignV2Service.getFundDetail(campaignId).toNetworkResultGeniError()
}
