package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class GetCampaignPage(
    private val campaignRepository: CampaignRepository
) : SuspendInvoker<GetCampaignPage.Params?, CampaignPage>() {
    override suspend fun execute(params: Params?): CampaignPage {
        // Null params throws NullPointerException. next is passed through unchanged and may be
        // null.
        return campaignRepository.getCampaignPage(params!!.campaignId, params.next)
    }

    data class Params(val campaignId: String, val next: String?)
}
