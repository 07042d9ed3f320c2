package app.dalmerio

import app.evsaza.state.ActivateEvsaZaState
import app.network.result.RunDay
import app.schedule.ScheduleInterval
import com.alvitec.commonmodel.KtbsTime
import inputamount.AmountStatus

/**
 * The activate form's schedule part, copied from the form state (ActivateEvsaZaState). The
 * interval list shows once the form is loaded ([intervalState] DISPLAY), and the picked
 * interval's note ([showWarningTime]) once an interval is picked.
 */
data class ScheduleContent(
    val intervalState: AmountStatus,
    val selectedInterval: ScheduleInterval,
    val selectedTime: KtbsTime,
    val selectedDay: RunDay,
    val selectedDate: Int,
    val isCustomizableTime: Boolean,
    val intervals: List<ScheduleInterval>,
) {
    val showWarningTime: Boolean get() = selectedInterval != ScheduleInterval.UNKNOWN

    constructor(state: ActivateEvsaZaState) : this(
        state.inputAmountState,
        state.selectedInterval,
        state.selectedTime,
        state.selectedDay,
        state.selectedDate,
        state.isCustomizableTime,
        state.evsaZaIntervals,
    )
}
