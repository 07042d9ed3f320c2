/*
 * Fetches a page of lovelist campaigns as an ApiState, switching to the injected IO dispatcher for
 * the repository call.
 */
package campaign.interactor

import app.network.result.ApiState
import app.campaign.Campaign
import app.common.usecase.UseCase
import app.campaign.repository.CampaignRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetLovelist(
    val campaignRepository: CampaignRepository,
    val ioDispatcher: CoroutineDispatcher,
) : UseCase<List<Campaign>, GetLovelist.Params>() {

    data class Params(val next: String)

    override suspend fun build(params: Params?): ApiState<List<Campaign>> {
        /**
         * Null params fall back to an empty token instead of failing, unlike the use cases here
         * that call requireNotNull.
         */
        val token = params?.next ?: ""
        return withContext(ioDispatcher) { campaignRepository.getLovelist(token) }
    }
}
