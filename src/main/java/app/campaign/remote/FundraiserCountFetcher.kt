/*
 * Requests the fundraiser count for one campaign slug and maps the response through
 * toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class FundraiserCountFetcher(
  private val source: CampaignRemoteDataSourceImpl,
  private val slug: String,
) {
  suspend fun fetch() = source.campaignV2Service.getFundraiserCount(slug).toNetworkResultGeniError()
}
