/*
 * A suspend use case whose parameters carry two string ids; execute rejects null params through
 * requireNotNull, which throws IllegalArgumentException with the given message, and never touches
 * the repository.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import evsaza.repository.ScheduleRepository

class GetScheduleDetailUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<GetScheduleDetailUseCase.GetScheduleDetailParams, Unit>() {

    override suspend fun execute(params: GetScheduleDetailParams?) {
        requireNotNull(params) { "Params should not be null" }
        // Non-null params have no handling and fail here.
        throw NullPointerException()
    }

    data class GetScheduleDetailParams(
        val categoryId: String,
        val PaymentId: String
    )
}
