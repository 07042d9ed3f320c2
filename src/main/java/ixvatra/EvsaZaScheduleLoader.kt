/*
 * Loads the first schedule of the program type and turns it into an event that describes the
 * active program. execute ignores its parameter and calls loadRegularDonation. That method
 * requests page 1. It returns Idle for an error, an empty state or an empty list, and otherwise
 * wraps the first schedule with a count of the remaining ones.
 */
package ixvatra

import activeprogram.ActiveProgramEvent
import app.common.usecase.SuspendInvoker
import app.donation2.ScheduleList
import app.network.result.ApiState
import evsaza.usecase.DeleteScheduleUseCase
import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM
import com.alvitec.commonmodel.evsaza.EvsaZaType
import formatting.StringFormatter

class EvsaZaScheduleLoader(
    private val getScheduleList: DeleteScheduleUseCase,
    private val currencyFormatter: StringFormatter
) : SuspendInvoker<Unit, ActiveProgramEvent>() {
    override suspend fun execute(params: Unit?) = loadRegularDonation()

    @Suppress("detekt:ReturnCount")
    suspend fun loadRegularDonation(): ActiveProgramEvent {
        val state = getScheduleList(
            type = EvsaZaType.PROGRAM,
            page = 1
        )

        // Failures and empty results are not reported to the caller; both become Idle.
        if (state is ApiState.ErrorState || state is ApiState.SuccessState.EmptyState) {
            return ActiveProgramEvent.Idle
        }
        // Any state that is neither error, empty nor data ends the call with an exception.
        if (state !is ApiState.SuccessState.DataState<*>) {
            throw NoWhenBranchMatchedException()
        }

        val result = state.data as ScheduleList

        val evsaZa = result.scheduleList.firstOrNull() ?: return ActiveProgramEvent.Idle

        val amount = currencyFormatter.formatDate(0, evsaZa.scheduleAmount)
        val item = with(MyEvsaZaSectionItemVM.EvsaZaItem) { evsaZa.fromApiModel(amountFormatted = amount) }

        // The count leaves out the schedule that is shown, so a total of 3 gives 2 other active
        // items.
        return ActiveProgramEvent.ShowActiveProgram(
            activeAD = item,
            totalOtherActiveAD = result.totalSchedules - 1
        )
    }

    companion object
}
