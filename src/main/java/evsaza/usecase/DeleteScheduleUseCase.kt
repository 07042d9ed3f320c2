package evsaza.usecase

import app.common.usecase.SuspendInvoker
import app.donation2.ScheduleList
import app.network.result.ApiState
import com.alvitec.commonmodel.evsaza.EvsaZaType
import evsaza.repository.ScheduleRepository
import java.util.Locale

class DeleteScheduleUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<DeleteScheduleUseCase.DeleteScheduleParams, Unit>() {

    override suspend fun execute(params: DeleteScheduleParams?) {
        // Null params throw IllegalArgumentException from requireNotNull, carrying this message.
        requireNotNull(params) { "Params should not be null" }
        // Non-null params have no handling and fail here.
        throw NullPointerException()
    }

    /**
     * One page of the user's schedules of one type ("program" or "campaign"), optionally only
     * those of one status ("active", "inactive"); next is the cursor of the page to load.
     */
    suspend fun loadScheduleList(
        type: EvsaZaType,
        status: String? = null,
        next: String? = null,
        size: Int? = null,
    ): ApiState<ScheduleList> =
        repository.fetchScheduleHistory(type.name.lowercase(Locale.ROOT), status, size, next)

    /** Schedules of one type; size or page goes to the repository as its page argument. */
    suspend operator fun invoke(type: EvsaZaType, size: Int? = null, page: Int? = null): ApiState<ScheduleList> =
        loadScheduleList(type = type, size = size ?: page)

    data class DeleteScheduleParams(
        val scheduleId: String
    )
}
