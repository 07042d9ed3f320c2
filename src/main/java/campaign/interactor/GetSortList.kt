/*
 * Loads the list of sort options from the repository on ioDispatcher and returns it as the use
 * case result.
 */
package campaign.interactor

import app.network.result.ApiState
import app.campaign.model2.Sort
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetSortList(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<Sort>, Unit>() {
    override suspend fun build(params: Unit?): ApiState<List<Sort>> {
        // The Unit params are never read.
        return withContext(ioDispatcher) {
            campaignRepository.getSortList()
        }
    }
}
