/*
 * Fetches violation categories from the campaign service with no input and maps the response with
 * toNetworkResult.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResult

class GetViolationCategoriesContinuation(
    val dataSource: CampaignRemoteDataSourceImpl
) {
     suspend operator fun invoke() =
         dataSource.campaignService.fetchViolationCategories().toNetworkResult()
}
