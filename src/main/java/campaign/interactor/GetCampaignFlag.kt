package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCampaignFlag(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Boolean, GetCampaignFlag.Params>() {

    override suspend fun execute(params: Params?): Boolean {
        return withContext(ioDispatcher) {
            // The loved state is read on ioDispatcher. Null params throws NullPointerException.
            campaignRepository.isCampaignLoved(params!!.campaignId)
        }
    }

    data class Params(
        val campaignId: String
    )
}
