/*
 * Disables the donation reminder on the server and reflects each stage in the reminder row. It
 * marks the row loading, runs the delete use case on the IO dispatcher, and then writes a row
 * built from the outcome back into the first reminder slot.
 */
package com.alvitec.android.account.account

import kotlinx.coroutines.withContext
import app.network.result.ApiState

/**
 * Suspending implementation of AccountViewModel.deleteReminder.
 */
suspend fun deleteReminder(viewModel: AccountViewModel, item: DonationReminderData) {
    // Shows LOADING on the first donation reminder row while the call runs; without one, the call still
    // happens.
    viewModel.modifyDisplayItems { items ->
        val index = items.indexOfFirst { it is DonationReminderData }
        if (index != -1) {
            items[index] = item.copy(
                loadingStatus = DonationReminderData.LoadingStatus.LOADING
            )
        }
    }

    // The result is an ApiState, which the when below handles for both outcomes.
    val state = withContext(viewModel.ioDispatcher) {
        viewModel.deleteReminderUseCase.executeCatching(null)
    }

    // On error the row keeps the reminder state from item and only drops the loading mark; success
    // switches it to Disabled(false).
    val result = when (state) {
        is ApiState.SuccessState -> item.copy(
            reminderState = DonationReminderData.ReminderState.Disabled(false),
            loadingStatus = DonationReminderData.LoadingStatus.SUCCESS
        )
        is ApiState.ErrorState -> item.copy(
            loadingStatus = DonationReminderData.LoadingStatus.SUCCESS
        )
    }

    // The row is looked up again here rather than reusing the earlier index, because the list may
    // change while the call is suspended.
    viewModel.modifyDisplayItems { items ->
        val index = items.indexOfFirst { it is DonationReminderData }
        if (index != -1) {
            items[index] = result
        }
    }
}
