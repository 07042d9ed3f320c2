package campaign.interactor

import app.campaign.Campaign
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCampaigns(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<Campaign>, GetCampaigns.Params>() {

    override suspend fun execute(params: Params?): List<Campaign> {
        return withContext(ioDispatcher) {
            // The !! throws NullPointerException inside the ioDispatcher context, and the
            // exception reaches the caller.
            campaignRepository.getCampaigns(params!!.urlData)
        }
    }

    data class Params(
        val urlData: String
    )
}
