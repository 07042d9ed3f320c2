/*
 * Fetches the campaign filter list from campaignService without arguments and maps it through
 * toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class FetchFilterList constructor(
    private val repository: CampaignRemoteDataSourceImpl
) {
    suspend fun fetch() = repository.campaignService.fetchCampaignFilter().toNetworkResultGeniError()
}
