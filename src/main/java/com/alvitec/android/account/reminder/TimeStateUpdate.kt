/*
 * State reducer that stores a picked hour and minute in the reminder state as a zero-padded
 * "HH:mm" text, with every other field kept by copy.
 */
package com.alvitec.android.account.reminder

internal class TimeStateUpdate(
    private val viewModel: ReminderViewModel,
    private val hour: Int,
    private val minute: Int
) : (ReminderViewModel.ReminderState) -> ReminderViewModel.ReminderState {

    override fun invoke(state: ReminderViewModel.ReminderState): ReminderViewModel.ReminderState {
        return state.copy(
            currentTime = buildString {
                // Single digits get a leading zero, so hour 9 and minute 5 become "09:05"; values
                // from 10 upward are appended unchanged.
                append(if (hour < 10) "0$hour" else hour.toString())
                append(":")
                append(if (minute < 10) "0$minute" else minute.toString())
            }
        )
    }
}
