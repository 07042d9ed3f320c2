/*
 * Fetches the campaign category list from the repository and takes no input; the repository's
 * ApiState result is returned unchanged, errors included.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.campaign.model2.Category
import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState

class GetCampaignListUseCase(private val campaignRepository: CampaignRepository) : UseCaseWithContext<List<Category>, Unit>() {
    override suspend fun build(params: Unit?): ApiState<List<Category>> = campaignRepository.getCategories()
}
