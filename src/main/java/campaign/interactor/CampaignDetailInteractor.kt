/*
 * Looks up how many updates a campaign has through the repository and returns the result either
 * whole, from the suspend calls, or as a bare count in a one-value flow. Both invoke forms go
 * through execute, the override required by SuspendInvoker.
 */
package campaign.interactor

import app.campaign.model2.CampaignUpdateCountResult
import app.campaign.model2.CampaignUpdateCountSuccess
import app.common.usecase.SuspendInvoker
import app.campaign.repository.CampaignRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CampaignDetailInteractor (
    private val campaignRepository: CampaignRepository
) : SuspendInvoker<CampaignDetailInteractor.Params, CampaignUpdateCountResult>() {
    @JvmInline
    value class Params(val campaignId: String)

    override suspend fun execute(params: Params?): CampaignUpdateCountResult {
        /**
         * A null argument fails requireNotNull with IllegalArgumentException.
         */
        val p = requireNotNull(params)
        return campaignRepository.getCampaignUpdateCount(p.campaignId)
    }

    /**
     * Params is non-null here, so the requireNotNull check in execute cannot fail on this path.
     */
    suspend operator fun invoke(params: Params): CampaignUpdateCountResult = execute(params)

    /** The update count alone, as a one-value flow; a failed lookup counts 0. */
    operator fun invoke(campaignId: String): Flow<Int> = flow {
        // Because flow is cold, execute runs again on each collection, and any result that is not
        // a CampaignUpdateCountSuccess becomes 0.
        emit((execute(Params(campaignId)) as? CampaignUpdateCountSuccess)?.count ?: 0)
    }
}
