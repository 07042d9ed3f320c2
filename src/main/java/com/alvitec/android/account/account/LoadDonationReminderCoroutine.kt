/*
 * Fetches the donation reminder and rebuilds the reminder row from the answer. It runs only when a
 * reminder row already exists, makes the request on the IO dispatcher, and swaps the first
 * reminder row for a newly built DonationReminderData.
 */
package com.alvitec.android.account.account

import com.alvitec.android.account.R
import kotlinx.coroutines.withContext
import app.network.result.ApiState

suspend fun loadDonationReminder(viewModel: AccountViewModel) {
    // Without a donation reminder row, returns before any network call.
    viewModel.state.displayItems.find { it is DonationReminderData } ?: return

    // The request runs on the IO dispatcher and suspends the caller until an ApiState comes back.
    val state = withContext(viewModel.ioDispatcher) {
        viewModel.getDonationReminder.executeCatching(null)
    }

    // The title comes from resources instead of the existing row, so the replacement row is built
    // entirely anew.
    val title = viewModel.resourceProvider.getString(R.string.account_donation_reminder_section_title)
    // Only a DataState yields Enabled with the returned data. Both an error and an empty success
    // give Disabled(false), and every branch ends in SUCCESS, so a failed load looks the same as
    // having no reminder.
    val result = when(state) {
        is ApiState.ErrorState -> DonationReminderData(
            title,
            reminderState = DonationReminderData.ReminderState.Disabled(false),
            loadingStatus = DonationReminderData.LoadingStatus.SUCCESS
        )
        is ApiState.SuccessState.DataState -> DonationReminderData(
            title = title,
            reminderState = DonationReminderData.ReminderState.Enabled(state.data),
            loadingStatus = DonationReminderData.LoadingStatus.SUCCESS
        )
        is ApiState.SuccessState.EmptyState -> DonationReminderData(
            title,
            reminderState = DonationReminderData.ReminderState.Disabled(false),
            loadingStatus = DonationReminderData.LoadingStatus.SUCCESS
        )
    }

    // The row is searched again after the suspension. If it has been removed in the meantime, the
    // result is dropped.
    viewModel.modifyDisplayItems { items ->
        val index = items.indexOfFirst { it is DonationReminderData }
        if (index != -1) {
            items[index] = result
        }
    }
}
