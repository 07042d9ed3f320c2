/*
 * Requests the banners of one initiative, by its id, and maps the response through
 * toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class InitiativeBannersFetcher(
  private val source: CampaignRemoteDataSourceImpl,
  private val initiativeId: Int,
) {
  suspend fun fetch() = source.initiativeService.getInitiativeBanners(initiativeId).toNetworkResultGeniError()
}
