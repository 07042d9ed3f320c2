package campaign.interactor

import app.campaign.Campaign
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPrelistedCategories(private val campaignRepository: CampaignRepository, private val ioDispatcher: CoroutineDispatcher) : UseCase<List<Campaign>, Unit>() {
    /**
     * The repository call is switched onto ioDispatcher, whatever dispatcher the caller runs on.
     */
    override suspend fun execute(params: Unit): List<Campaign> = withContext(ioDispatcher) {
        campaignRepository.getPrelistedCategories()
    }
}
