/*
 * Reducer for a frequency pick: copies the state with currentFrequency set to the picked position,
 * which the view model maps to a label.
 */
package com.alvitec.android.account.reminder

class SetFrequencyReducer(private val frequencyPosition: Int) :
    (ReminderViewModel.ReminderState) -> ReminderViewModel.ReminderState {
    override fun invoke(
        state: ReminderViewModel.ReminderState
    ): ReminderViewModel.ReminderState {
        return state.copy(currentFrequency = frequencyPosition)
    }
}
