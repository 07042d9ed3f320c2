package app.ui.compose

import com.alvitec.commonmodel.KtbsTime

suspend fun TimePickerContentSuspend(times: List<KtbsTime>, selectedTime: KtbsTime, state: L.O_2) {
    val scrollIndex = Vo.D_2.P(selectedTime, times)
    // A negative index skips the call, so state is left untouched.
    if (scrollIndex >= 0) {
        L.M_2.v(state, scrollIndex)
    }
}
