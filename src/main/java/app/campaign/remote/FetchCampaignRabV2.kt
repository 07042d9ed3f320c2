/*
 * Asks campaignV2Service for the Rab of the stored campaign key and maps the reply through
 * toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class FetchCampaignRabV2 constructor(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignKey: String
) {
    suspend fun fetch() = repository.campaignV2Service.getRab(
        campaignKey
    ).toNetworkResultGeniError()
}
