/*
 * Fetches data for the stored zenlavioId from campaignService and converts the response with
 * toNetworkResultFromBody.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultFromBody

class FetchZenlavioInfo constructor(
    private val repository: CampaignRemoteDataSourceImpl,
    private val zenlavioId: String
) {
    suspend fun fetch() = repository.campaignService.fetchZenlavioById(
        zenlavioId
    ).toNetworkResultFromBody()
}
