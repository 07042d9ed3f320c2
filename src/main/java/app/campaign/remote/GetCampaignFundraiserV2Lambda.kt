/*
 * Backs getCampaignFundraiserV2: the data source's nextToken arrives here as fraiserId and goes
 * with the campaign id to campaignV2Service.getFundraisers, whose response toPagedNetworkResult
 * converts.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResult

class GetCampaignFundraiserV2Lambda(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignId: String,
    private val fraiserId: String?
) {
    suspend operator fun invoke() =
        repository.campaignV2Service.getFundraisers(campaignId, fraiserId).toPagedNetworkResult()
}
