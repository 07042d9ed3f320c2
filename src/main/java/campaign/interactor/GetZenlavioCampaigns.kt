package campaign.interactor

import app.campaign.Campaign
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetZenlavioCampaigns(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<Campaign>, GetZenlavioCampaigns.Params>() {

    override suspend fun execute(params: Params?): List<Campaign> {
        return withContext(ioDispatcher) {
            // Null params throws NullPointerException. next is forwarded unchanged and may be
            // null. The call runs on ioDispatcher.
            campaignRepository.getCampaignsByZenlavio(params!!.zenlavioId, params.next)
        }
    }

    data class Params(
        val zenlavioId: String,
        val next: String?
    )
}
