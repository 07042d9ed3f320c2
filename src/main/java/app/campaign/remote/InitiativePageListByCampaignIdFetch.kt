/*
 * Lists the initiative pages belonging to campaignId and converts the reply with
 * toPagedNetworkResult. Unlike the other fetches, the id here is a String.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResult

internal class InitiativePageListByCampaignIdFetch(
    private val dataSource: CampaignRemoteDataSourceImpl,
    private val campaignId: String,
) {
    suspend operator fun invoke() =
        dataSource.initiativeService.getInitiativePageByCampaign(campaignId).toPagedNetworkResult()
}
