package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class GetCampaignDetailInteractor(private val campaignRepository: CampaignRepository) : SuspendInvoker<GetCampaignDetailInteractor.Param>() {

    override suspend fun execute(params: Param?): Any? {
        // Null params throw IllegalArgumentException, not NullPointerException. As a value class
        // property, campaignId itself is never null.
        val campaignId = requireNotNull(params?.campaignId)
        return campaignRepository.getCampaignDetail(campaignId)
    }

    @JvmInline
    value class Param(val campaignId: String)
}
