package campaign.interactor

import app.campaign.model2.CampaignUpdate
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CampaignPageInteractor (
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<List<CampaignUpdate>, CampaignPageInteractor.Params>() {

    /**
     * next defaults to null and is handed to the repository unchanged.
     */
    data class Params(val campaignId: String, val next: String? = null)

    /**
     * The repository call runs on ioDispatcher rather than the caller's dispatcher.
     */
    override suspend fun execute(param: Params): List<CampaignUpdate> = withContext(ioDispatcher){
        campaignRepository.getCampaignPageUpdate(param.campaignId, param.next)
    }
}
