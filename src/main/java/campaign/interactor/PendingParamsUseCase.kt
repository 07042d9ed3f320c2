package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class PendingParamsUseCase(private val repository: CampaignRepository) :
        SuspendInvoker<PendingParamsUseCase.PendingParams, Flow<Response<FundraiserResponse>>>() {
    override suspend fun execute(params: PendingParams?): Flow<Response<FundraiserResponse>> {
        requireNotNull(params)
        return repository.pendingObservable()
    }

    /**
     * No fields, but still required: execute throws IllegalArgumentException when params is null.
     */
    class PendingParams
}
