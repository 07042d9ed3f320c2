package campaign.interactor

import app.cache.entity.CacheCampaignDetail
import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetCampaignCategories(
    val campaignRepository: CampaignRepository
) : SuspendInvoker<Unit, List<CacheCampaignDetail>>() {

    /**
     * Params is ignored; each cached (last seen) campaign is mapped, keeping its order.
     */
    override suspend fun execute(params: Unit?): List<CacheCampaignDetail> {
        return campaignRepository.getCachedCampaigns().map { it.toCacheCampaignDetail() }
    }
}
