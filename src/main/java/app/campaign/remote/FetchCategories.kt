/*
 * Fetches categories from campaignService with no arguments, mapping the reply through
 * toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class FetchCategories constructor(
    private val repository: CampaignRemoteDataSourceImpl
) {
    suspend fun fetch() = repository.campaignService.fetchCategories().toNetworkResultGeniError()
}
