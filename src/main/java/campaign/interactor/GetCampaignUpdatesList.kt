/*
 * Loads the repository's prelisted categories on ioDispatcher and returns them as the use case
 * result; it needs no input.
 */
package campaign.interactor

import app.network.result.ApiState
import app.campaign.model2.Category
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCampaignUpdatesList(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<Category>, Unit>() {
    override suspend fun build(params: Unit?): ApiState<List<Category>> {
        return withContext(ioDispatcher) {
            // The Unit params are never read, so every call asks the repository for the full list.
            campaignRepository.getPrelistedCategories()
        }
    }
}
