/*
 * Fetches a page of a campaign's updates on the injected IO dispatcher. It hands the request to
 * CampaignUpdatesFetch, along with this interactor and the params.
 */
package campaign.interactor

import app.campaign.model2.CampaignUpdate
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CampaignPageInteractor (
    internal val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<CampaignUpdate>, CampaignPageInteractor.Params>() {

    data class Params(val campaignId: String, val next: String? = null)

    /**
     * Params may be null and is passed on unchecked, so CampaignUpdatesFetch decides how that case
     * behaves.
     */
    override suspend fun build(params: Params?): ApiState<List<CampaignUpdate>> = withContext(ioDispatcher){
        CampaignUpdatesFetch(this@CampaignPageInteractor, params)()
    }
}
