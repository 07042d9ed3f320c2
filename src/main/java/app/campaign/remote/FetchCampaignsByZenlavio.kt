package app.campaign.remote

import app.network.resultmap.toPagedNetworkResultFromBody

class FetchCampaignsByZenlavio constructor(
    private val repository: CampaignRemoteDataSourceImpl,
    private val zenlavioId: String,
    private val cursor: String?
) {
    /**
     * Calls fetchDonatedCampaigns with zenlavioId first, then cursor; both are strings.
     */
    suspend fun fetch() = repository.campaignService.fetchDonatedCampaigns(
        zenlavioId,
        cursor
    ).toPagedNetworkResultFromBody()
}
