/*
 * Fetches the campaign sort options from the campaign service with no input and maps the response
 * with toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class GetSortListContinuation(
    val dataSource: CampaignRemoteDataSourceImpl,
){
     suspend operator fun invoke() =
         dataSource.campaignService.fetchCampaignSortOptions().toNetworkResultGeniError()
}
