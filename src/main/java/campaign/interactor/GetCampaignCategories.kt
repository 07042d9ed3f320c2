package campaign.interactor

import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetCampaignCategories(
    val campaignRepository: CampaignRepository
) : SuspendInvoker<List<Any?>, Unit>() {

    /**
     * Params is ignored; each category is mapped with toCampaign, keeping its order.
     */
    override suspend fun execute(params: Unit?): List<Any?> {
        return campaignRepository.getCategories().map { it.toCampaign() }
    }
}
