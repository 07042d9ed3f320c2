/*
 * Asks the initiative service for the donor count of campaignId and maps the reply through
 * toNetworkResultGeniError, once per call.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

internal class InitiativeDonorCountFetch(
    private val dataSource: CampaignRemoteDataSourceImpl,
    private val campaignId: Int,
) {
    suspend operator fun invoke() =
        dataSource.initiativeService.getDonorCount(campaignId).toNetworkResultGeniError()
}
