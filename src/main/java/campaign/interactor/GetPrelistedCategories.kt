/*
 * Loads the prelisted campaign list on the injected IO dispatcher. It runs a
 * PrelistedCampaignContinuation that is given this use case, so it can reach the internal
 * campaignRepository.
 */
package campaign.interactor

import app.campaign.Campaign
import app.network.result.ApiState
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPrelistedCategories(internal val campaignRepository: CampaignRepository, private val ioDispatcher: CoroutineDispatcher) : UseCase<List<Campaign>, Unit>() {
    /**
     * The Unit parameter carries no data and is not read.
     */
    override suspend fun build(params: Unit?): ApiState<List<Campaign>> = withContext(ioDispatcher) {
        PrelistedCampaignContinuation(this@GetPrelistedCategories).invoke()
    }
}
