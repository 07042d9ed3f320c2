/*
 * Reducer for a date pick: copies the state with currentDate set to the picked number as text, so
 * 7 becomes "7".
 */
package com.alvitec.android.account.reminder

class SetDateReducer(private val dateSelected: Int) :
    (ReminderViewModel.ReminderState) -> ReminderViewModel.ReminderState {
    override fun invoke(
        state: ReminderViewModel.ReminderState
    ): ReminderViewModel.ReminderState {
        return state.copy(currentDate = dateSelected.toString())
    }
}
