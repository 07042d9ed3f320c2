/*
 * Requests the update count for the stored campaign key from campaignV2Service, then converts the
 * reply through toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class FetchCampaignUpdateCount constructor(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignKey: String

) {
    suspend fun fetch() = repository.campaignV2Service.getUpdateCount(
        campaignKey
    ).toNetworkResultGeniError()
}
