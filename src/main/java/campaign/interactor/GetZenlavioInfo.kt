/*
 * Loads the info for one zenlavio by id on ioDispatcher, and rejects a missing params before
 * switching dispatcher.
 */
package campaign.interactor

import app.network.result.ApiState
import app.campaign.Zenlavio
import app.campaign.repository.CampaignRepository
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetZenlavioInfo(
    private val campaignRepository: CampaignRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Zenlavio, GetZenlavioInfo.Params>() {

    override suspend fun build(params: Params?): ApiState<Zenlavio> {
        // Throws IllegalArgumentException with this message when params is null; after this line
        // params is smart-cast to non-null, so no !! is needed below.
        requireNotNull(params) { "Params should not be null" }
        return withContext(ioDispatcher) {
            campaignRepository.getZenlavioInfo(params.zenlavioId)
        }
    }

    data class Params(
        val zenlavioId: String
    )
}
