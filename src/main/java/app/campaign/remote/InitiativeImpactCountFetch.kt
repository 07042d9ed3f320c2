/*
 * Asks the initiative service for the impact count of campaignId and maps the reply through
 * toNetworkResultGeniError, once per call.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

internal class InitiativeImpactCountFetch(
    private val dataSource: CampaignRemoteDataSourceImpl,
    private val campaignId: Int,
) {
    suspend operator fun invoke() =
        dataSource.initiativeService.getImpactCount(campaignId).toNetworkResultGeniError()
}
