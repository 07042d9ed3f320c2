package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ClosedParamsUseCaseII(private val repository: CampaignRepository) :
        SuspendInvoker<ClosedParamsUseCaseII.ClosedParamsII, Flow<Response<FundraiserResponse>>>() {
    override suspend fun execute(params: ClosedParamsII?): Flow<Response<FundraiserResponse>> {
        requireNotNull(params)
        return repository.closedObservable2()
    }

    /**
     * Empty marker; null still throws IllegalArgumentException in execute before closedObservable2
     * is read.
     */
    class ClosedParamsII
}
