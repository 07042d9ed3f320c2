/*
 * Stops a schedule through the repository and maps the API outcome to one of two fixed results:
 * ConversationRendering on error, ButtonColors on success.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import app.donation2.ButtonColors
import app.donation2.ConversationRendering
import app.donation2.ConversationScreenRepository
import app.network.result.ApiState
import evsaza.repository.ScheduleRepository

class StopScheduleUseCase(
    private val repository: ScheduleRepository,
) : SuspendInvoker<StopScheduleUseCase.Params?, ConversationScreenRepository>() {

    data class Params(val scheduleId: Int, val stopReasonId: Int)

    override suspend fun execute(params: Params?): ConversationScreenRepository {
        /**
         * A null params throws IllegalArgumentException before the repository is called.
         */
        requireNotNull(params) { "Params should not be null" }
        /**
         * The schedule id is passed as its decimal string (42 becomes "42"), and the stop reason
         * stays an Int.
         */
        val callput = repository.stopSchedule(params.stopReasonId, params.scheduleId.toString())
        return when (callput) {
            is ApiState.ErrorState -> ConversationRendering
            is ApiState.SuccessState<*> -> ButtonColors
        }
    }
}
