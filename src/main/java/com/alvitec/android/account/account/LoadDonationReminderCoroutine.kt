package com.alvitec.android.account.account

import com.alvitec.android.account.R
import kotlinx.coroutines.withContext
import app.network.result.ApiState

suspend fun loadDonationReminder(viewModel: AccountViewModel) {
    // Without a ProfileItem section, returns before any network call.
    viewModel.state.sections.find { it is ProfileItem } ?: return

    val state = withContext(viewModel.ioDispatcher) {
        viewModel.donationReminderUseCase.execute(null)
    }

    val title = viewModel.itemMapper.resourceProvider.getString(R.string.account_donation_reminder_section_title)
    // Error and empty both yield a disabled reminder; only DataState carries reminder data.
    val result = when(state) {
        is ApiState.ErrorState -> ProfileItem(
            title,
            reminder = ProfileItem.ReminderContent.Disabled(false),
            displayState = ProfileItem.ReminderDisplayState.DISPLAY_CHECKED
        )
        is ApiState.SuccessState.DataState -> ProfileItem(
            title = title,
            reminder = ProfileItem.ReminderContent.Enabled(state.data),
            displayState = ProfileItem.ReminderDisplayState.DISPLAY_CHECKED
        )
        is ApiState.SuccessState.EmptyState -> ProfileItem(
            title,
            reminder = ProfileItem.ReminderContent.Disabled(false),
            displayState = ProfileItem.ReminderDisplayState.DISPLAY_CHECKED
        )
    }

    // Index is searched again after the call; if the section was removed meanwhile, the result is
    // dropped.
    viewModel.updateState { items ->
        val index = items.indexOfFirst { it is ProfileItem }
        if (index != -1) {
            items[index] = result
        }
    }
}
