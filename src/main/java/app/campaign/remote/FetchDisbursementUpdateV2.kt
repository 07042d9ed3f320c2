/*
 * Fetches a page of disbursement updates from campaignV2Service for a campaign id and nullable
 * update id, mapped with toPagedNetworkResult.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResult

class FetchDisbursementUpdateV2 constructor(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignId: String,
    private val updateId: String?
) {
    suspend fun fetch() =
        repository.campaignV2Service.getDisbursementUpdates(campaignId, updateId)
            .toPagedNetworkResult()
}
