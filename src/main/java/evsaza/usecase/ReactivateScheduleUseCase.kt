/*
 * Reactivates one schedule by id. It keeps only the day field that fits the request's interval,
 * sends the request through ScheduleRepository and turns the ApiState reply into a ScheduleModel.
 * execute hands straight to reactivateSchedule, so both entry points behave the same, and null
 * Param throws IllegalArgumentException before any repository call.
 */
package evsaza.usecase

import com.alvitec.android.evsaza.service.data.request.ReactivateScheduleRequest
import com.alvitec.android.commonandroid.R
import app.common.usecase.SuspendInvoker
import app.donation2.CreateEvsaZaFailed
import app.donation2.ScheduleModel
import app.schedule.ScheduleInterval
import evsaza.repository.ScheduleRepository
import app.common.resource.StringResources
import app.network.result.ApiState

class ReactivateScheduleUseCase(
    private val repository: ScheduleRepository,
    private val resourceProvider: StringResources
) : SuspendInvoker<ReactivateScheduleUseCase.Param, ScheduleModel>() {

    override suspend fun execute(params: Param?): ScheduleModel = reactivateSchedule(params)

    suspend fun reactivateSchedule(params: Param?): ScheduleModel {
        requireNotNull(params) { "Params should not be null" }

        // A MONTHLY request with runDay 3 and runDate 15 goes out with runDay null and runDate 15;
        // WEEKLY keeps only runDay, and other intervals clear both.
        val request = params.request.copy(
            runDay = if (params.request.interval == ScheduleInterval.WEEKLY) params.request.runDay else null,
            runDate = if (params.request.interval == ScheduleInterval.MONTHLY) params.request.runDate else null
        )

        // The Int id is sent as its decimal string, so 42 becomes "42".
        val response = repository.reactivateSchedule(params.scheduleId.toString(), request)

        // Failures are returned as CreateEvsaZaFailed rather than thrown; an empty success
        // gets the default empty-response message.
        return when (response) {
            is ApiState.ErrorState -> {
                CreateEvsaZaFailed(
                    message = response.errorMessage,
                )
            }
            is ApiState.SuccessState.EmptyState -> {
                CreateEvsaZaFailed(
                    message = resourceProvider.getString(R.string.default_empty_response_message),
                )
            }
            is ApiState.SuccessState.DataState -> response.data
        }
    }

    data class Param(
        val scheduleId: Int,
        val request: ReactivateScheduleRequest
    )
}
