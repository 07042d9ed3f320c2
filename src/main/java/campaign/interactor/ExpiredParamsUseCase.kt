package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ExpiredParamsUseCase(private val repository: CampaignRepository) :
        SuspendInvoker<ExpiredParamsUseCase.ExpiredParams, Flow<Response<FundraiserResponse>>>() {
    override suspend fun execute(params: ExpiredParams?): Flow<Response<FundraiserResponse>> {
        requireNotNull(params)
        return repository.expiredObservable()
    }

    /**
     * Carries no data, yet execute still requires an instance; passing null throws
     * IllegalArgumentException.
     */
    class ExpiredParams
}
