/*
 * Asks the initiative service for the count of campaigns supported under campaignId and maps the
 * reply through toNetworkResultGeniError, once per invocation.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

internal class InitiativeCampaignSupportedCountFetch(
    private val dataSource: CampaignRemoteDataSourceImpl,
    private val campaignId: Int,
) {
    suspend operator fun invoke() =
        dataSource.initiativeService.getCampaignsSupportedCount(campaignId).toNetworkResultGeniError()
}
