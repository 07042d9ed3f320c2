/*
 * Passes the query string unchanged to fetchUserLovelist on the campaign service and maps the
 * response with toPagedNetworkResultFromBody.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResultFromBody

class GetLovelistContinuation(
    val dataSource: CampaignRemoteDataSourceImpl,
    val query: String
){
     suspend operator fun invoke() =
         dataSource.campaignService.fetchUserLovelist(query).toPagedNetworkResultFromBody()
}
