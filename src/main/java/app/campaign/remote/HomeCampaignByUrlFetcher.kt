/*
 * Requests the campaign list found at a given URL and maps the response through
 * toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class HomeCampaignByUrlFetcher(
  private val source: CampaignRemoteDataSourceImpl,
  private val url: String,
) {
  suspend fun fetch() = source.campaignV2Service.getCampaignListByUrl(url).toNetworkResultGeniError()
}
