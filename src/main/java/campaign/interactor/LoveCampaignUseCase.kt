/*
 * Loves or unloves a campaign through the repository, choosing the call by the isLove flag and
 * running it on the injected dispatcher.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoveCampaignUseCase(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Boolean, LoveCampaignUseCase.LoveCampaignParams>() {

    data class LoveCampaignParams(
        val campaignId: String,
        val isLove: Boolean
    )

    override suspend fun build(params: LoveCampaignParams?): ApiState<Boolean> = withContext(ioDispatcher) {
        /**
         * Null params throw NullPointerException, which is raised after the switch to
         * ioDispatcher.
         */
        if (params!!.isLove) {
            campaignRepository.loveCampaign(params.campaignId)
        } else {
            campaignRepository.unloveCampaign(params.campaignId)
        }
    }
}
