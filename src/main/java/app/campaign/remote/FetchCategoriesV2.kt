/*
 * Fetches categories from campaignV2Service, forwarding the enabled flag unchanged, and maps the
 * reply with toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class FetchCategoriesV2 constructor(
    private val repository: CampaignRemoteDataSourceImpl,
    private val enabled: Boolean
) {
    suspend fun fetch() =
        repository.campaignV2Service.getCategories(
            enabled
        ).toNetworkResultGeniError()
}
