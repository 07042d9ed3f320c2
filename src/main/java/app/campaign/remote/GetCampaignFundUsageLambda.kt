/*
 * Backs getCampaignFundUsage by fetching campaignV2Service.getFundUsage for one campaign and
 * converting the response with toPagedNetworkResult.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResult

class GetCampaignFundUsageLambda(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignId: String,
) {
    suspend operator fun invoke() =
        repository.campaignV2Service.getFundUsage(campaignId).toPagedNetworkResult()
}
