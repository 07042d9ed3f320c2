/*
 * Fetches prelisted campaign categories from the campaign service, taking no input, and maps the
 * response with toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class GetPrelistedCategoriesContinuation(
    val dataSource: CampaignRemoteDataSourceImpl,
){
     suspend operator fun invoke() =
         dataSource.campaignService.fetchPrelistedCampaignCategories().toNetworkResultGeniError()
}
