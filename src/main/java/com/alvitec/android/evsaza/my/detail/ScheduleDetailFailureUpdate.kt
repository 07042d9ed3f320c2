/*
 * Switches the detail state to the error display and stores the schedule id, copying every other
 * field unchanged.
 */
package com.alvitec.android.evsaza.my.detail

internal class ScheduleDetailFailureUpdate(
    private val scheduleId: Int
): (MyEvsaZaDetailViewModel.DetailUiState) -> MyEvsaZaDetailViewModel.DetailUiState {
    override fun invoke(state: MyEvsaZaDetailViewModel.DetailUiState): MyEvsaZaDetailViewModel.DetailUiState {
        return state.copy(
            displayState = MyEvsaZaDetailViewModel.DetailUiState.DisplayState.Error,
            scheduleId = scheduleId
        )
    }
}
