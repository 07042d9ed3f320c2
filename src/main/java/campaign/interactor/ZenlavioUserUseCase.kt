package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class ZenlavioUserUseCase(private val repository: CampaignRepository) :
        SuspendInvoker<ZenlavioUserUseCase.Params, Unit>() {
    override suspend fun execute(params: Params?) {
        // Params must be non-null, though its userId may be null and is forwarded unchanged.
        requireNotNull(params) {
            "Params should not be null"
        }
        repository.getZenlavioUser(params.userId)
    }

    data class Params(val userId: String?)
}
