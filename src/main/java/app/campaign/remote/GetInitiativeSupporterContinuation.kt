/*
 * Fetches the supporters of one initiative through the data source's initiative service and
 * converts the response with toPagedNetworkResult.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResult

class GetInitiativeSupporterContinuation(
    val dataSource: CampaignRemoteDataSourceImpl,
    val initiativeId: Int
){
     suspend operator fun invoke() =
         dataSource.initiativeService.getSupporters(initiativeId = initiativeId).toPagedNetworkResult()
}
