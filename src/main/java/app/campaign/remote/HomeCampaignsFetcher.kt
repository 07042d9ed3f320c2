/*
 * Loads one page of home campaigns by passing the filter's offset, limit, category, organisation
 * status and sort to getCampaignList, then converting the response with toPagedNetworkResult.
 */
package app.campaign.remote

import filter.HomeCampaignFilter
import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.campaign.service.data.entity.HomeCampaignEntity
import com.alvitec.common.entities.PagedNetworkResult

class HomeCampaignsFetcher(
  private val source: CampaignRemoteDataSourceImpl,
  private val filter: HomeCampaignFilter,
) {
  suspend fun fetch(): PagedNetworkResult<HomeCampaignEntity> {
    // A ZAKAT filter sends userpage "zakat", CATEGORY sends "kategori", and a null type omits it;
    // campaignId is always null here.
    val filterTypeParam = when (filter.type) {
      HomeCampaignFilter.FilterType.ZAKAT -> "zakat"
      HomeCampaignFilter.FilterType.CATEGORY -> "kategori"
      null -> null
    }
    val response = source.campaignV2Service.getCampaignList(
      offset = filter.offset,
      limit = filter.limit,
      categoryId = filter.categoryId,
      campaignId = null,
      orgStatus = filter.orgStatus,
      sort = filter.sort,
      userpage = filterTypeParam,
    )
    return response.toPagedNetworkResult()
  }
}
