/*
 * Asks the initiative service for the count of campaigns created under campaignId and maps the
 * reply through toNetworkResultGeniError, once per invocation.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

internal class InitiativeCampaignCreatedCountFetch(
    private val dataSource: CampaignRemoteDataSourceImpl,
    private val campaignId: Int,
) {
    suspend operator fun invoke() =
        dataSource.initiativeService.getCampaignsCreatedCount(campaignId).toNetworkResultGeniError()
}
