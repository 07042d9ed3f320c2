/*
 * Saves the reminder set on screen. It logs a save-tap analytics event, turns the loading effect
 * on, builds SetReminder params from the view model state and runs the use case on the IO
 * dispatcher. It then turns loading off and, by the outcome, either hides the reminder's new flag
 * and emits a success effect built from state, or emits an error effect carrying the message.
 * State is read again at each stage rather than kept from the start.
 */
package com.alvitec.android.account.reminder

import app.account2.ReminderAnalyticsTracker
import app.format.DayNames
import app.network.result.ApiState
import kotlinx.coroutines.withContext
import personalization.domain.SetReminder

internal suspend fun ReminderViewModel.saveReminder() {
    val current = state
    analyticsTracker.handle(
        ReminderAnalyticsTracker.ReminderEvent.SaveButtonTapped(
            frequency = DayNames.getFrequencyName(current.currentFrequency),
            time = current.currentTime
        )
    )
    sendEffect(ReminderViewModel.ReminderEffect.ShowLoading(true))

    // State is read again after the loading effect is sent, so the params reflect the state at
    // this point, not the snapshot used for analytics.
    val latestState = state
    val params = SetReminder.Params(
        frequency = DayNames.getFrequencyName(latestState.currentFrequency),
        day = DayNames.getDayName(latestState.currentDay),
        date = latestState.currentDate,
        time = latestState.currentTime,
        isUpdate = latestState.isUpdate
    )

    // Suspends until the use case returns, with the call running on the IO dispatcher instead of
    // the caller's.
    val result = withContext(ioDispatcher) {
        setReminderUseCase.executeCatching(params)
    }

    // Loading is switched off before the outcome is checked, so both the success and the error
    // paths clear it.
    sendEffect(ReminderViewModel.ReminderEffect.ShowLoading(false))

    when (result) {
        is ApiState.SuccessState -> {
            hideNewFlagDonationReminderUseCase.execute(null)

            val successState = state
            sendEffect(
                ReminderViewModel.ReminderEffect.SaveReminderSuccess(
                    frequency = DayNames.getFrequencyName(successState.currentFrequency),
                    day = DayNames.getDayName(successState.currentDay),
                    date = successState.currentDate,
                    time = successState.currentTime
                )
            )
        }

        is ApiState.ErrorState -> {
            sendEffect(ReminderViewModel.ReminderEffect.ShowError(result.errorMessage))
        }
    }
}
