/*
 * Loads violation categories from the repository on ioDispatcher; the Unit params play no part.
 */
package campaign.interactor

import app.network.result.ApiState
import app.campaign.model2.ViolationCategory
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetViolationCategories(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<ViolationCategory>, Unit>() {
    override suspend fun build(params: Unit?): ApiState<List<ViolationCategory>> {
        return withContext(ioDispatcher) {
            // The repository's ApiState is returned without change, whether it is a success or a
            // failure.
            campaignRepository.getViolationCategories()
        }
    }
}
