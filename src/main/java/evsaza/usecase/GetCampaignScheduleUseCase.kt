package evsaza.usecase

import app.common.usecase.SuspendInvoker
import app.donation2.EvsaZaProgramSuccess
import app.donation2.CampaignScheduleEmpty
import evsaza.repository.ScheduleRepository
import app.network.result.ApiState

class GetCampaignScheduleUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<Unit, Any?>() {
    override suspend fun execute(params: Unit?): Any? = fetchCampaignSchedule()

    suspend fun fetchCampaignSchedule(): Any? {
        // Error and empty results both collapse to CampaignScheduleEmpty, so callers cannot tell
        // them apart; only data is wrapped in EvsaZaProgramSuccess.
        return when (val result = repository.fetchPaymentMethods()) {
            is ApiState.SuccessState.DataState -> EvsaZaProgramSuccess(result.data)
            is ApiState.SuccessState.EmptyState -> CampaignScheduleEmpty
            is ApiState.ErrorState -> CampaignScheduleEmpty
        }
    }
}
