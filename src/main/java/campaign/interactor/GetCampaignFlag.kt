/*
 * Returns a yes/no flag for one campaign as an ApiState, by running IsCampaignLovedSuspend with
 * this use case and the given params.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCampaignFlag(
    internal val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<GetCampaignFlag.CampaignIdParams, ApiState<Boolean>>() {

    override suspend fun execute(params: CampaignIdParams?): ApiState<Boolean> {
        // The caller suspends while the work runs on ioDispatcher; params is passed on even when
        // it is null.
        return withContext(ioDispatcher) {
            IsCampaignLovedSuspend(this@GetCampaignFlag, params)()
        }
    }

    data class CampaignIdParams(
        val campaignId: String
    )
}
