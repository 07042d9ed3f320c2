/*
 * Updates a schedule through the repository after trimming the request to the single run field its
 * interval uses, then maps the API result to a ContentReducer outcome.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import app.donation2.EvsaZaStatusFailed
import app.donation2.EvsaZaStatusSuccess
import app.donation2.ContentReducer
import app.network.result.ApiState
import app.schedule.ScheduleInterval
import evsaza.repository.ScheduleRepository
import com.alvitec.android.evsaza.service.data.request.UpdateScheduleRequest

class UpdateScheduleUseCase(
    private val repository: ScheduleRepository,
) : SuspendInvoker<UpdateScheduleUseCase.Param?, ContentReducer>() {

    data class Param(val scheduleId: Int, val request: UpdateScheduleRequest)

    override suspend fun execute(params: Param?): ContentReducer {
        /**
         * A null params throws IllegalArgumentException before anything is sent.
         */
        requireNotNull(params) { "Params should not be null" }
        // Only the run field matching the interval is sent; the other is cleared
        val updateRequest = params.request.copy(
            runDay = when {
                // For example, a WEEKLY request that has both runDay and runDate set is sent with
                // runDate null; an interval that is neither WEEKLY nor MONTHLY clears both fields.
                params.request.interval == ScheduleInterval.WEEKLY -> params.request.runDay
                else -> null
            },
            runDate = when {
                params.request.interval == ScheduleInterval.MONTHLY -> params.request.runDate
                else -> null
            },
        )
        /**
         * The schedule id is sent as its decimal string, for example 7 becomes "7".
         */
        val rowCol = repository.updateSchedule(params.scheduleId.toString(), updateRequest)
        /**
         * Unlike stopping, a failure keeps the error message in EvsaZaStatusFailed.
         */
        return when (rowCol) {
            is ApiState.ErrorState -> EvsaZaStatusFailed(rowCol.errorMessage)
            is ApiState.SuccessState<*> -> EvsaZaStatusSuccess
        }
    }
}
