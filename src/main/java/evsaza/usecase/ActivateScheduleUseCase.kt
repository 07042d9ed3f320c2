/*
 * Checks a schedule activation request, keeps only the day field that fits its interval, sends it
 * through ScheduleRepository and turns the ApiState reply into a ScheduleModel. execute hands
 * straight to activateSchedule, so both entry points run the same checks. Bad input throws
 * IllegalArgumentException before any repository call, while each reply state, including an error,
 * comes back as a value.
 */
package evsaza.usecase

import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest
import com.alvitec.android.commonandroid.R
import app.common.usecase.SuspendInvoker
import app.donation2.CreateEvsaZaFailed
import app.donation2.ScheduleModel
import app.schedule.ScheduleInterval
import evsaza.repository.ScheduleRepository
import app.common.resource.StringResources
import app.network.result.ApiState

class ActivateScheduleUseCase(
    private val repository: ScheduleRepository,
    private val resourceProvider: StringResources
    ) : SuspendInvoker<ActivateScheduleRequest, ScheduleModel>() {
    override suspend fun execute(params: ActivateScheduleRequest?): ScheduleModel =
        activateSchedule(params)

    suspend fun activateSchedule(params: ActivateScheduleRequest?): ScheduleModel {
        requireNotNull(params) { "Params should not be null" }

        // A zero id counts as absent, so categoryId 0 with campaignId 5 passes, but 0 and null
        // together fail the require below; the request still carries both ids as given, zeros
        // included.
        val categoryId = params.categoryId?.takeIf { it != 0L }
        val campaignId = params.campaignId?.takeIf { it != 0L }
        require(categoryId != null || campaignId != null) {
            "one of them is mandatory, categoryId or campaignId"
        }

        // WEEKLY keeps only runDay and MONTHLY keeps only runDate; any other interval sends both
        // as null.
        val request = params.copy(
            runDay = if (params.interval == ScheduleInterval.WEEKLY) params.runDay else null,
            runDate = if (params.interval == ScheduleInterval.MONTHLY) params.runDate else null
        )

        val response = repository.activateSchedule(request)

        // Failures are returned as CreateEvsaZaFailed, not thrown; an empty success gets the
        // default message.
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
}
