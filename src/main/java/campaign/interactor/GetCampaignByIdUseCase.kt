/*
 * Looks up a campaign's disbursement update count by campaign id through the repository; invoke
 * gives callers a non-null entry point that forwards to execute.
 */
package campaign.interactor

import app.campaign.model2.DisbursementUpdateCountResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class GetCampaignByIdUseCase(
    private val campaignRepository: CampaignRepository
) : SuspendInvoker<GetCampaignByIdUseCase.Params, DisbursementUpdateCountResult>() {

    /**
     * Wraps the id so callers pass a typed parameter rather than a bare String.
     */
    @JvmInline
    value class Params(val campaignId: String)

    override suspend fun execute(params: Params?): DisbursementUpdateCountResult {
        // null fails requireNotNull with IllegalArgumentException.
        return campaignRepository.getDisbursementUpdateCount(requireNotNull(params).campaignId)
    }

    suspend operator fun invoke(params: Params): DisbursementUpdateCountResult = execute(params)
}
