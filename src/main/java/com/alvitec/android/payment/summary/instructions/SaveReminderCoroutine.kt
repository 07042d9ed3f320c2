/*
 * Saves a reminder built from the view model's frequency, day, date and time. It first logs the
 * click, then calls the set-reminder use case on the IO dispatcher. On success it refreshes
 * reminders, sends a success effect and removes the donation reminder item. On error it sends an
 * error effect.
 */
package com.alvitec.android.payment.summary.instructions

import analytics.events2.ReminderEventHandler.ReminderEvent
import app.format.DayNames
import app.network.result.ApiState
import app.payment.item.DonationReminderItemViewModel
import kotlinx.coroutines.withContext
import personalization.domain.SetReminder

internal suspend fun PaymentInstructionViewModel.saveReminderCoroutine() {
    reminderEventHandler.execute(
        ReminderEvent.SaveReminderClicked(
            frequency = DayNames.frequencyName(frequency),
            time = time
        )
    )

    val setReminderParams = SetReminder.Params(
        frequency = DayNames.frequencyName(frequency),
        day = DayNames.dayName(day),
        date = date,
        time = time
    )

    // The call runs on ioDispatcher, and the coroutine resumes on its caller's context before
    // state and effects are touched.
    val result = withContext(ioDispatcher) { setReminderUseCase.executeCatching(setReminderParams) }

    // An ApiState that is neither success nor error leaves state and effects unchanged.
    if (result is ApiState.SuccessState) {
        refreshRemindersUseCase.execute(null)

        sendEffect(Instruction.ShowSaveReminderSuccess)

        // A saved reminder makes the reminder prompt item obsolete
        val reminderItems = stateLiveData.value?.items
        // Only the first DonationReminderItemViewModel is removed. If the list or that item is
        // absent, the state is left as it is.
        val donationReminderItem = reminderItems?.find { it is DonationReminderItemViewModel }
        if (reminderItems != null && donationReminderItem != null) {
            // The list is copied into a mutable list because the state's list is read-only.
            val finalReminderItems = reminderItems.toMutableList()
            finalReminderItems.remove(donationReminderItem)
            updateState(ReminderListUpdater(finalReminderItems))
        }
    } else if (result is ApiState.ErrorState) {
        sendEffect(Instruction.ShowSaveReminderError)
    }
}
