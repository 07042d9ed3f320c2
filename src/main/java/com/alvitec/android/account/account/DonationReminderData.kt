package com.alvitec.android.account.account

import account.sections.AccountSectionItemViewModel
import app.content.models.Reminder

/** The donation reminder row of the account screen: its switch state and whether it is still loading. */
data class DonationReminderData(
    val title: String,
    val reminderState: ReminderState,
    val loadingStatus: LoadingStatus,
) : AccountSectionItemViewModel {
    /** Enabled holds the saved reminder; Disabled only the switch position. */
    sealed class ReminderState {
        data class Enabled(val reminder: Reminder) : ReminderState()
        data class Disabled(val isEnabled: Boolean) : ReminderState()
    }

    enum class LoadingStatus {
        LOADING,
        SUCCESS,
    }
}
