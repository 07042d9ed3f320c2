package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoveCampaignUseCase(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Boolean, LoveCampaignUseCase.Params>() {

    data class Params(
        val campaignId: String,
        val isLove: Boolean
    )

    /**
     * params must be non-null. isLove true loves the campaign, false unloves it; both calls run on
     * ioDispatcher.
     */
    override suspend fun execute(params: Params?): ApiState<Boolean> = withContext(ioDispatcher) {
        if (params!!.isLove) {
            campaignRepository.loveCampaign(params.campaignId)
        } else {
            campaignRepository.unloveCampaign(params.campaignId)
        }
    }
}
