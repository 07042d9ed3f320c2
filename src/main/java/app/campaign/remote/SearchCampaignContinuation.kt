package app.campaign.remote

import app.network.resultmap.toPagedNetworkResult

class SearchCampaignContinuation(
    val mode:String,
    val dataSource: CampaignRemoteDataSourceImpl,
    val keyword: String?,
    val province: String?,
    val city: String?,
    val categoryId: String?,
    val sortBy:String?,
    val status: String?,
    val country: String?,
    val tag: String?,
    val cursor:String?,
    val limit:Int?
) {
     suspend operator fun invoke(): Result<List<CampaignCardData?>?> =
         if (mode == "1") {
             // mode is still forwarded in both calls. Arguments are positional, so their order
             // must match each service signature.
             dataSource.campaignService.searchCampaigns(
                 keyword,
                 province,
                 city,
                 categoryId,
                 sortBy,
                 status,
                 country,
                 tag,
                 mode,
                 cursor,
                 limit
             ).toPagedNetworkResult()
         } else {
             dataSource.campaignService.searchTerasCampaigns(
                 keyword,
                 province,
                 city,
                 categoryId,
                 sortBy,
                 status,
                 country,
                 tag,
                 mode,
                 cursor,
                 limit
             ).toPagedNetworkResult()
         }

}
