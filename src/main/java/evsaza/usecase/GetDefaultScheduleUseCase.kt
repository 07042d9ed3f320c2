/*
 * Turns the Int schedule id in Params into its decimal string, so 7 becomes "7", and returns
 * whatever repository.fetchScheduleDetail gives; null Params throw IllegalArgumentException first.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import evsaza.repository.ScheduleRepository

class GetDefaultScheduleUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<GetDefaultScheduleUseCase.Params, Any?>() {

    override suspend fun execute(params: Params?): Any? {
        requireNotNull(params) { "Params should not be null" }

        val scheduleId = params.scheduleId.toString()
        return repository.fetchScheduleDetail(scheduleId)
    }

    data class Params(
        val scheduleId: Int
    )
}
