package evsaza.usecase

import app.common.usecase.SuspendInvoker
import evsaza.repository.ScheduleRepository

class DeleteScheduleUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<DeleteScheduleUseCase.DeleteScheduleParams, Unit>() {

    override suspend fun execute(params: DeleteScheduleParams?) {
        // Null params throw IllegalArgumentException from requireNotNull, carrying this message.
        requireNotNull(params) { "Params should not be null" }
        // Non-null params have no handling and fail here.
        throw NullPointerException()
    }

    data class DeleteScheduleParams(
        val scheduleId: String
    )
}
