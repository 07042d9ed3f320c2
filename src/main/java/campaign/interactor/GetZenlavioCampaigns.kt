/*
 * Pages through the campaigns tied to one zenlavio. Params carry its id and a next cursor, and
 * GetCampaignsByZenlavioSuspend, built from this use case, does the fetch on ioDispatcher.
 */
package campaign.interactor

import app.network.result.ApiState
import app.campaign.Campaign
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetZenlavioCampaigns(
    internal val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<Campaign>, GetZenlavioCampaigns.Params>() {

    override suspend fun build(params: Params?): ApiState<List<Campaign>> {
        return withContext(ioDispatcher) {
            // params is handed on without a null check, so a null value reaches the helper.
            GetCampaignsByZenlavioSuspend(this@GetZenlavioCampaigns, params)()
        }
    }

    data class Params(
        val zenlavioId: String,
        val next: String?
    )
}
