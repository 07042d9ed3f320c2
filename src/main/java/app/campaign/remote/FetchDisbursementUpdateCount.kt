/*
 * Requests the disbursement update count for one campaign id from campaignV2Service, mapped
 * through toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class FetchDisbursementUpdateCount(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignId: String
) {
    suspend fun fetch() = repository.campaignV2Service.getDisbursementUpdateCount(
        campaignId
    ).toNetworkResultGeniError()
}
