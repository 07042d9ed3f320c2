/*
 * Unwraps repository.fetchCampaigns: a DataState yields its data, while an EmptyState and an
 * ErrorState both yield ScheduleDetailEmpty, so callers cannot tell a failure from an empty reply.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import app.donation2.ScheduleDetailEmpty
import evsaza.repository.ScheduleRepository
import app.network.result.ApiState

class GetScheduleHistoryUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<Unit, Any?>() {

    override suspend fun execute(params: Unit?): Any? = fetchHistory()

    suspend fun fetchHistory(): Any? {
        return when (val result = repository.fetchCampaigns()) {
            is ApiState.SuccessState.DataState -> result.data
            is ApiState.SuccessState.EmptyState -> ScheduleDetailEmpty
            is ApiState.ErrorState -> ScheduleDetailEmpty
        }
    }
}
