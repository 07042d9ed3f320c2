package campaign.interactor

import app.campaign.model2.CampaignUpdateV2Result
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCampaignPage(
    private val campaignRepository: CampaignRepository
) : SuspendInvoker<GetCampaignPage.Params?, CampaignUpdateV2Result>() {
    override suspend fun execute(params: Params?): CampaignUpdateV2Result {
        // Null params throws NullPointerException. next is passed through unchanged and may be
        // null.
        return campaignRepository.getCampaignUpdatesV2(params!!.campaignId, params.next)
    }

    /** One page of updates as a one-value flow; a null cursor asks for the first page. */
    operator fun invoke(campaignId: String, cursor: String?): Flow<CampaignUpdateV2Result> = flow {
        emit(execute(Params(campaignId, cursor)))
    }

    data class Params(val campaignId: String, val next: String?)
}
