/*
 * Unwraps repository.fetchSettings: a DataState yields its data, while an EmptyState and an
 * ErrorState both yield ScheduleSummaryEmpty, so an error and an empty reply look the same to
 * callers.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import app.donation2.ScheduleSummaryEmpty
import evsaza.repository.ScheduleRepository
import app.network.result.ApiState

class GetScheduleSummaryUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<Unit, Any?>() {

    override suspend fun execute(params: Unit?): Any? = fetchSummary()

    suspend fun fetchSummary(): Any? {
        return when (val result = repository.fetchSettings()) {
            is ApiState.SuccessState.DataState -> result.data
            is ApiState.SuccessState.EmptyState -> ScheduleSummaryEmpty
            is ApiState.ErrorState -> ScheduleSummaryEmpty
        }
    }
}
