/*
 * Runs a paged campaign search on one of two campaign service endpoints chosen by mode. Every
 * other constructor value is forwarded unchanged, nulls included. Both branches map their response
 * with toPagedNetworkResult, so callers get the same result type either way.
 */
package app.campaign.remote

import app.network.resultmap.toPagedNetworkResult

class SearchCampaignContinuation(
    val mode:String,
    val dataSource: CampaignRemoteDataSourceImpl,
    val sort: String?,
    val filter: String?,
    val userId: String?,
    val keyword: String?,
    val campaignId: String?,
    val category: String?,
    val categorySlug: String?,
    val campaignStatus: String?,
    val isZakat: String?,
    val next: String?,
    val lastOrder: Int?
) {
     /**
      * Only the exact string "1" selects searchCampaigns. Any other mode, such as "2" or "0",
      * falls through to searchTerasCampaigns with the same eleven arguments in the same order.
      */
     suspend operator fun invoke() =
         if (mode == "1") {
             // Arguments are positional, so their order must match each service signature.
             dataSource.campaignService.searchCampaigns(
                 sort,
                 filter,
                 userId,
                 keyword,
                 campaignId,
                 category,
                 categorySlug,
                 campaignStatus,
                 isZakat,
                 next,
                 lastOrder
             ).toPagedNetworkResult()
         } else {
             dataSource.campaignService.searchTerasCampaigns(
                 sort,
                 filter,
                 userId,
                 keyword,
                 campaignId,
                 category,
                 categorySlug,
                 campaignStatus,
                 isZakat,
                 next,
                 lastOrder
             ).toPagedNetworkResult()
         }

}
