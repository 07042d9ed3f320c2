/*
 * Loads the filter list from CampaignRepository on an injected dispatcher and returns the
 * resulting ApiState.
 */
package campaign.interactor

import app.network.result.ApiState
import app.campaign.repository.CampaignRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.campaign.model2.Filter
import app.common.usecase.UseCase
import kotlinx.coroutines.withContext

class GetFilterListInteractor(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : UseCase<List<Filter>, Unit>() {

    /**
     * params is ignored, so null and Unit behave the same. The caller's coroutine suspends while
     * the repository call runs on ioDispatcher.
     */
    override suspend fun build(params: Unit?): ApiState<List<Filter>> = withContext(ioDispatcher) {
        campaignRepository.getFilterList()
    }
}
