/*
 * Requests the update count for one initiative from the initiative service and maps the response
 * with toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class GetInitiativeUpdateCountContinuation(
    val dataSource: CampaignRemoteDataSourceImpl,
    val initiativeId: Int
){
     suspend operator fun invoke() =
         dataSource.initiativeService.getUpdatesCount(initiativeId = initiativeId).toNetworkResultGeniError()
}
