/*
 * Calls fetchLovelistCount on the campaign service, taking no input, and maps the response with
 * toNetworkResultFromBody.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultFromBody

class GetLoveListSliceContinuation(
    val dataSource: CampaignRemoteDataSourceImpl,
){
     suspend operator fun invoke() =
         dataSource.campaignService.fetchLovelistCount().toNetworkResultFromBody()
}
