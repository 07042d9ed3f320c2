/*
 * Fetches campaign updates from campaignService, not campaignV2Service, by campaign id and
 * optional cursor, mapped through toPagedNetworkResultFromBody.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResultFromBody

class FetchCampaignUpdates constructor(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignId: String,
    private val cursor: String?
) {
    /**
     * The cursor is fixed at construction, so each further page needs a new instance.
     */
    suspend fun fetch() = repository.campaignService.fetchCampaignUpdates(
        campaignId,
        cursor
    ).toPagedNetworkResultFromBody()
}
