/*
 * Fetches the fund detail for one campaign by passing PendingParams.campaignId to the repository.
 * After requireNotNull, params is smart-cast to non-null, which lets the next line read campaignId
 * without a safe call.
 */
package campaign.interactor

import app.campaign.model2.CampaignFundResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class PendingParamsUseCase(val repository: CampaignRepository) :
        SuspendInvoker<PendingParamsUseCase.PendingParams, CampaignFundResult>() {

    /**
     * Reads the campaign's fund detail; execute throws IllegalArgumentException when params is
     * null.
     */
    override suspend fun execute(params: PendingParams?): CampaignFundResult {
        requireNotNull(params)
        return repository.getCampaignFundDetail(params.campaignId)
    }

    data class PendingParams(val campaignId: String)
}
