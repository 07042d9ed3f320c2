package app.campaign.remote

import filter.HomeCampaignFilter
import app.network.resultmap.toPagedNetworkResult

class HomeCampaignsFetcher(
  private val source: CampaignRemoteDataSourceImpl,
  private val filter: HomeCampaignFilter,
) {
  suspend fun fetch(): Any? {
    // Only ZAKAT and CATEGORY set a recommendation option; a null type passes null through.
    val filterTypeParam = when (filter.type) {
      HomeCampaignFilter.FilterType.ZAKAT -> "zakat"
      HomeCampaignFilter.FilterType.CATEGORY -> "kategori"
      null -> null
    }
    val response = source.campaignV2Service.getCampaignList(
      page = filter.page,
      size = filter.limit,
      query = filter.search,
      sorting = filter.sortBy,
      propId = filter.province,
      kabId = filter.city,
      recomendationOption = filterTypeParam,
    )
    // Mapped as a paged result, unlike the single-response fetchers.
    return response.toPagedNetworkResult()
  }
}
