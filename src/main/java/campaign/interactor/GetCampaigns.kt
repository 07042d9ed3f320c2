/*
 * Loads the campaigns found at a given URL string on ioDispatcher and returns the repository's
 * ApiState list unchanged.
 */
package campaign.interactor

import app.campaign.Campaign
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCampaigns(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<Campaign>, GetCampaigns.CampaignsUrlParams>() {

    override suspend fun build(params: CampaignsUrlParams?): ApiState<List<Campaign>> {
        return withContext(ioDispatcher) {
            // A null params throws NullPointerException here, on ioDispatcher, before the
            // repository is called; urlData is passed on as is.
            campaignRepository.getCampaignsByUrl(params!!.urlData)
        }
    }

    data class CampaignsUrlParams(
        val urlData: String
    )
}
