/*
 * Fetches prelisted campaigns from the campaign service with no parameters and maps the response
 * with toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class GetPrelistedCampaignContinuation(
    val dataSource: CampaignRemoteDataSourceImpl,
){
     suspend operator fun invoke() =
         dataSource.campaignService.fetchPrelistedCampaigns().toNetworkResultGeniError()
}
