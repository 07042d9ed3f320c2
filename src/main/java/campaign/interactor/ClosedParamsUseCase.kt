package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ClosedParamsUseCase(private val repository: CampaignRepository) :
        SuspendInvoker<ClosedParamsUseCase.ClosedParams, Flow<Response<FundraiserResponse>>>() {
    override suspend fun execute(params: ClosedParams?): Flow<Response<FundraiserResponse>> {
        requireNotNull(params)
        return repository.closedObservable()
    }

    /**
     * Empty marker; execute rejects null with IllegalArgumentException before reading
     * closedObservable, so always pass ClosedParams().
     */
    class ClosedParams
}
