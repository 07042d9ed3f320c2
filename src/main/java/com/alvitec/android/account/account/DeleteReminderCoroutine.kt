package com.alvitec.android.account.account

import kotlinx.coroutines.withContext
import app.network.result.ApiState

/**
 * Suspending implementation of AccountViewModel.deleteReminder.
 */
suspend fun deleteReminder(viewModel: AccountViewModel, item: ProfileItem) {
    // Shows LOADING on the first ProfileItem while the call runs; without one, the call still
    // happens.
    viewModel.updateState { items ->
        val index = items.indexOfFirst { it is ProfileItem }
        if (index != -1) {
            items[index] = item.copy(
                displayState = ProfileItem.ReminderDisplayState.LOADING
            )
        }
    }

    val state = withContext(viewModel.ioDispatcher) {
        viewModel.deleteReminderUseCase.execute(null)
    }

    // On error the passed item's reminder is kept, so only the spinner clears.
    val result = when (state) {
        is ApiState.SuccessState -> item.copy(
            reminder = ProfileItem.ReminderContent.Disabled(false),
            displayState = ProfileItem.ReminderDisplayState.DISPLAY_CHECKED
        )
        is ApiState.ErrorState -> item.copy(
            displayState = ProfileItem.ReminderDisplayState.DISPLAY_CHECKED
        )
    }

    viewModel.updateState { items ->
        val index = items.indexOfFirst { it is ProfileItem }
        if (index != -1) {
            items[index] = result
        }
    }
}
