/*
 * Backs getCampaignFundIPD by fetching campaignV2Service.getFundRecap for the given campaign and
 * converting the response with toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class GetCampaignFundIpdLambda(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignId: String,
) {
    suspend operator fun invoke() =
        repository.campaignV2Service.getFundRecap(campaignId).toNetworkResultGeniError()
}
