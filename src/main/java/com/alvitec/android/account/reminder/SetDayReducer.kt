/*
 * Reducer for a day pick: copies the state with currentDay set to the picked position, keeping all
 * other fields.
 */
package com.alvitec.android.account.reminder

class SetDayReducer(private val dayPosition: Int) :
    (ReminderViewModel.ReminderState) -> ReminderViewModel.ReminderState {
    override fun invoke(
        state: ReminderViewModel.ReminderState
    ): ReminderViewModel.ReminderState {
        return state.copy(currentDay = dayPosition)
    }
}
