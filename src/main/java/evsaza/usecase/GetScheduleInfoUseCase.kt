/*
 * Unwraps repository.fetchScheduleStatus: DataState gives its data, and both EmptyState and
 * ErrorState give ScheduleInfoEmpty. The result is typed Any?, so callers must check its type.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import app.donation2.ScheduleInfoEmpty
import evsaza.repository.ScheduleRepository
import app.network.result.ApiState

class GetScheduleInfoUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<Unit, Any?>() {
    override suspend fun execute(params: Unit?): Any? = fetchInfo()

    suspend fun fetchInfo(): Any? {
        return when (val result = repository.fetchScheduleStatus()) {
            is ApiState.SuccessState.DataState -> result.data
            is ApiState.SuccessState.EmptyState -> ScheduleInfoEmpty
            is ApiState.ErrorState -> ScheduleInfoEmpty
        }
    }
}
