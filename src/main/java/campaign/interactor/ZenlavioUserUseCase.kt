package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.campaign.model2.ZenlavioBlocked
import app.common.usecase.SuspendInvoker

class ZenlavioUserUseCase(private val repository: CampaignRepository) :
        SuspendInvoker<ZenlavioUserUseCase.Params, List<ZenlavioBlocked>>() {
    /** The zenlavios that this user has blocked. */
    override suspend fun execute(params: Params?): List<ZenlavioBlocked> {
        // Params must be non-null, and so must its userId.
        requireNotNull(params) {
            "Params should not be null"
        }
        return repository.getBlockedCampaigners(requireNotNull(params.userId))
    }

    data class Params(val userId: String?)
}
