/*
 * Asks the initiative service for the count of disbursement updates for campaignId and maps the
 * reply through toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

internal class InitiativeDisbursementCountFetch(
    private val dataSource: CampaignRemoteDataSourceImpl,
    private val campaignId: Int,
) {
    suspend operator fun invoke() = dataSource.initiativeService.getDisbursementUpdatesCount(campaignId).toNetworkResultGeniError()
}
