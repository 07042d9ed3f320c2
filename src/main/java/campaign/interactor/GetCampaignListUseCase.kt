package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.campaign.model2.Category

class GetCampaignListUseCase(private val campaignRepository: CampaignRepository) : UseCaseWithContext<List<Category>, Unit>() {
    /**
     * params is ignored, so callers may pass null or Unit.
     */
    override suspend fun executeContext(params: Unit?) = run { campaignRepository.getCampaignList() }
}
