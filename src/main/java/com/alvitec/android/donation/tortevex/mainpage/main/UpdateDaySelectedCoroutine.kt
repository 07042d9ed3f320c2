/*
 * Flips the selection of the day at dayIndex and recomputes every field derived from the
 * selection. days is matched by list position, while calendarDays is matched by each item's
 * originalIndex, so both lists flip the same day even if their order differs. The selected dates,
 * the validity flag on mainDisplay, the summary text and the button state are then written
 * together in one updateState call.
 */
package com.alvitec.android.donation.tortevex.mainpage.main

import androidx.compose.runtime.toMutableStateList
import com.alvitec.android.donation.R
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainViewModel.State
import app.config.state.SelectionState
import app.config.state.TorteVexMainState
import app.ui.theme.ButtonState

internal class UpdateDaySelectedCoroutine(
    private val viewModel: TorteVexMainViewModel,
    private val dayIndex: Int,
) {
    operator fun invoke() {
        // The cast throws if the view model's state is not this screen's State.
        val currentState = viewModel.state as State
        // A dayIndex outside the list matches no item, so nothing is flipped and only the derived
        // fields are refreshed.
        val newDays = currentState.days.mapIndexed { index, dayItem ->
            if (index == dayIndex) {
                dayItem.copy(
                    isDaySelected = !dayItem.isDaySelected
                )
            } else {
                dayItem.copy(
                    isDaySelected = dayItem.isDaySelected
                )
            }
        }.toMutableStateList()
        val newCalendarDays = currentState.calendarDays.map { dayItem ->
            val originalIndex = dayItem.originalIndex
            val isDaySelected = dayItem.isDaySelected
            if (originalIndex == dayIndex) {
                dayItem.copy(
                    isDaySelected = !isDaySelected
                )
            } else {
                dayItem.copy(
                    isDaySelected = isDaySelected
                )
            }
        }.toMutableStateList()
        // The selected dates come from newDays in list order, after the toggle.
        val selectedMonth = newDays
            .filter { it.isDaySelected }
            .map { it.localDate }
        val updateMainDisplay = currentState.mainDisplay?.copy(
            isValidMissingStreak = selectedMonth.size == (currentState.mainDisplay?.totalMissing ?: 0)
        )
        viewModel.updateState {
            // pageState and totalMissing are read again here, while the day lists come from the
            // snapshot taken earlier.
            val cState = viewModel.state as State
            val isNotValidStreakSelection =
                cState.pageState == TorteVexMainState.NotValidStreakSelection
            val contentMsg = when {
                isNotValidStreakSelection -> {
                    // In the not-valid state only the selected count is shown; otherwise both
                    // counts are shown, for example 2 and 3.
                    viewModel.stringResources.format(
                        R.string.streak_recovery_total_selected_not_valid_streak_label,
                        selectedMonth.size.toString()
                    )
                }

                else -> {
                    viewModel.stringResources.formatWithArgs(
                        R.string.streak_recovery_total_selected_label,
                        selectedMonth.size.toString(),
                        (cState.mainDisplay?.totalMissing ?: 0).toString()
                    )
                }
            }
            val buttonState = when {
                // The button is enabled whenever any date is selected, even if the count does not
                // match.
                selectedMonth.isNotEmpty() -> ButtonState.ENABLE
                else -> ButtonState.DISABLED
            }
            copy(
                selectionState = SelectionState.Content(contentMsg),
                buttonState = buttonState,
                days = newDays,
                calendarDays = newCalendarDays,
                selectedDates = selectedMonth,
                mainDisplay = updateMainDisplay
            )
        }
    }
}
