/*
 * Exposes the repository's V2 RAB lookup as a suspending use case keyed by a campaign id.
 */
package campaign.interactor

import app.campaign.model2.CampaignRABResult
import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository

class GetCampaignByIdRequest(
    val campaignRepository: CampaignRepository
) : SuspendInvoker<GetCampaignByIdRequest.Param, CampaignRABResult>() {

    /**
     * Because Param is a value class, the id has its own type at compile time while usually being
     * held as the bare String at run time.
     */
    @JvmInline
    value class Param(val campaignId: String)

    /**
     * A null params throws IllegalArgumentException; the campaign's budget plan (RAB) is read.
     */
    override suspend fun execute(params: Param?): CampaignRABResult {
        val campaignId = requireNotNull(params).campaignId
        return campaignRepository.getCampaignRABV2(campaignId)
    }
}
