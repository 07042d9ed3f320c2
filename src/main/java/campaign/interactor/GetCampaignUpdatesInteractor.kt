/*
 * Loads a campaign's disbursement updates from CampaignRepository. The next value is passed
 * through with the id, and invoke sends null for it.
 */
package campaign.interactor

import app.campaign.model2.DisbursementUpdateV2Result
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class GetCampaignUpdatesInteractor(private val campaignRepository: CampaignRepository) : SuspendInvoker<GetCampaignUpdatesInteractor.Params, DisbursementUpdateV2Result>() {

    override suspend fun execute(params: Params?): DisbursementUpdateV2Result {
        // A null params fails here with NullPointerException. The destructuring relies on the
        // order of Params' fields: the id first, then next.
        val (campaignId, next) = params!!
        return campaignRepository.getDisbursementUpdatesV2(campaignId, next)
    }

    /** The first page of the campaign's disbursement updates. */
    suspend operator fun invoke(campaignId: String): DisbursementUpdateV2Result = execute(Params(campaignId, null))

    /**
     * next is forwarded to the repository unchanged and may be null.
     */
    data class Params(val campaignId: String, val next: String?)
}
