/*
 * Blocks a zenlavio for a user by forwarding both ids to the repository. blockZenlavio wraps them
 * in Params for execute, where a null Params throws IllegalArgumentException with the given
 * message.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class SetZenlavioUseCase(private val repository: CampaignRepository) :
        SuspendInvoker<SetZenlavioUseCase.Params, Unit>() {
    override suspend fun execute(params: Params?) {
        requireNotNull(params){
            "Params should not be null"
        }
        repository.blockZenlavio(params.userId, params.zenlavioId)
    }

    suspend fun blockZenlavio(userId: String, zenlavioId: String) = execute(Params(userId, zenlavioId))

    data class Params(val userId: String, val zenlavioId: String)
}
