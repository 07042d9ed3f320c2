/*
 * Fetches a page of donations from campaignV2Service using campaign id, non-null cursor and
 * nullable token, mapped with toPagedNetworkResult.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResult

class FetchDonorListV2 constructor(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignId: String,
    private val cursor: String,
    private val token: String?
) {
    /**
     * Cursor and token are fixed at construction, so fetching another page means building a new
     * instance.
     */
    suspend fun fetch() = repository.campaignV2Service.getDonations(
        campaignId,
        cursor,
        token
    ).toPagedNetworkResult()
}
