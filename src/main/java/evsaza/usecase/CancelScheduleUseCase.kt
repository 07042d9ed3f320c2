package evsaza.usecase

import app.common.usecase.SuspendInvoker
import evsaza.repository.ScheduleRepository

class CancelScheduleUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<CancelScheduleUseCase.CancelScheduleParams, Unit>() {

    /**
     * Null params throw IllegalArgumentException from requireNotNull, carrying the message below.
     */
    override suspend fun execute(params: CancelScheduleParams?) {
        requireNotNull(params) { "Params should not be null" }
        // Non-null params have no handling and fail here.
        throw NullPointerException()
    }

    data class CancelScheduleParams(
        val scheduleId: String
    )
}
