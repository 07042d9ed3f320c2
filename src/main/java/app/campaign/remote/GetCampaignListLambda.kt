/*
 * Backs searchHomeCampaigns by unpacking a HomeCampaignFilter into positional arguments for
 * campaignV3Service.searchCampaigns, with null in the fourth slot, and converting the response
 * with toPagedNetworkResult.
 */
package app.campaign.remote

import filter.HomeCampaignFilter
import app.network.resultmap.toPagedNetworkResult

class GetCampaignListLambda(
    private val repository: CampaignRemoteDataSourceImpl,
    private val filter: HomeCampaignFilter,
) {
    suspend operator fun invoke() =
        repository.campaignV3Service.searchCampaigns(
            filter.offset,
            filter.limit,
            filter.categoryId,
            null,
            filter.orgStatus,
            filter.sort
        ).toPagedNetworkResult()
}
