/*
 * Requests the badges of one initiative, by its id, and maps the response through
 * toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class InitiativeBadgeFetcher(
  private val source: CampaignRemoteDataSourceImpl,
  private val initiativeId: Int,
) {
  suspend fun fetch() = source.initiativeService.getBadges(initiativeId).toNetworkResultGeniError()
}
