/*
 * Holds the reminder form's state and turns screen intents into state changes or one-shot effects.
 * Choice intents go through small reducer objects passed to updateState. Click intents read the
 * current state and send an effect that opens the matching dialog with the current value. Save
 * sends the state to SetReminder on ioDispatcher, wrapped in loading effects, and reports the
 * outcome as a success or error effect. Frequency and day are held as list positions and become
 * names only when a dialog opens or the reminder is saved.
 */
package com.alvitec.android.account.reminder

import androidx.lifecycle.viewModelScope
import app.account2.ReminderAnalyticsTracker
import app.format.DayNames
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.result.ApiState
import mvi.MviViewModel
import personalization.domain.SetReminder
import user.usecase.LogoutUser

/**
 * The first dependency is typed LogoutUser but is only run when the view is created; the tracker
 * is invoked directly as a function for analytics events.
 */
class ReminderViewModel(
    private val hideNewFlagDonationReminderUseCase: LogoutUser,
    private val setReminderUseCase: SetReminder,
    private val trackReminderInteraction: ReminderAnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher
) : MviViewModel<ReminderViewModel.ReminderIntent, ReminderViewModel.ReminderState, ReminderViewModel.ReminderEffect>(ReminderState()) {

    override fun handleIntent(intent: ReminderIntent) {
        when (intent) {
            is ReminderIntent.ViewCreated -> viewModelScope.launch {
                // This runs in the same coroutine as viewCreated, so the incoming reminder is
                // applied only after this call returns.
                hideNewFlagDonationReminderUseCase.execute(null)
                // The reminder comes in by name (daily, weekly, ..., Senin, ...), as the server keeps it.
                viewCreated(intent)
            }
            is ReminderIntent.FrequencyChanged -> updateState(SetFrequencyReducer(intent.position))
            is ReminderIntent.TimeChanged -> updateState(
                TimeStateUpdate(
                    this,
                    intent.hour,
                    intent.minute
                )
            )
            is ReminderIntent.DayChanged -> updateState(SetDayReducer(intent.position))
            is ReminderIntent.DateChanged -> updateState(SetDateReducer(intent.dateSelected))
            ReminderIntent.ClickFrequency -> {
                // Unknown positions fall back to the weekly label
                val activeFrequency = when (state.currentFrequency) {
                    0 -> DAILY
                    1 -> WEEKLY
                    2 -> BIWEEKLY
                    3 -> MONTHLY
                    else -> WEEKLY
                }
                // The dialog gets the label, not the position; for example, the default position 3
                // opens it on MONTHLY.
                sendEffect(ReminderEffect.OpenFrequencyDialog(activeFrequency))
            }
            ReminderIntent.ClickDay -> {
                // Day is kept as a position and is turned into a name by DayNames here, so the
                // dialog opens on the current choice.
                sendEffect(ReminderEffect.OpenDayDialog(DayNames.dayName(state.currentDay)))
            }
            ReminderIntent.ClickDate -> {
                sendEffect(ReminderEffect.OpenDateDialog(state.currentDate))
            }
            ReminderIntent.ClickTime -> {
                sendEffect(ReminderEffect.OpenTimeDialog(state.currentTime))
            }
            ReminderIntent.Save -> viewModelScope.launch {
                // Both loading effects and the network call run on ioDispatcher, so these effects
                // are sent from that dispatcher.
                withContext(ioDispatcher) {
                    sendEffect(ReminderEffect.ShowLoading(true))
                    // Params are built from the state at this moment; frequency and day go out as
                    // DayNames names, not as the screen labels.
                    val response = setReminderUseCase.executeCatching(
                        SetReminder.Params(
                            frequency = DayNames.frequencyName(state.currentFrequency),
                            day = DayNames.dayName(state.currentDay),
                            date = state.currentDate,
                            time = state.currentTime,
                            isUpdate = state.isUpdate
                        )
                    )
                    // Loading is hidden before branching, so it closes on both success and error.
                    sendEffect(ReminderEffect.ShowLoading(false))
                    when (response) {
                        is ApiState.SuccessState -> {
                            // The success effect carries the screen label; an unknown position
                            // falls back to MONTHLY here, unlike the WEEKLY fallback in
                            // ClickFrequency.
                            sendEffect(
                                ReminderEffect.SaveReminderSuccess(
                                    frequency = frequencies[state.currentFrequency]
                                        ?: MONTHLY,
                                    day = DayNames.dayName(state.currentDay),
                                    date = state.currentDate,
                                    time = state.currentTime
                                )
                            )
                        }
                        is ApiState.ErrorState -> sendEffect(
                            ReminderEffect.ShowError(
                                response.errorMessage
                            )
                        )
                    }
                }
            }
            is ReminderIntent.FailToOpenTimeDialog ->
                trackReminderInteraction(
                    ReminderAnalyticsTracker
                        .ReminderEvent
                        .FailedToOpenTimeDialog(intent.time)
                )
        }
    }

    /**
     * Labels shown on the screen; positions 0 to 3 in currentFrequency pick one of them.
     */
    companion object {
        private const val DAILY = "Hari"
        private const val WEEKLY = "Minggu"
        private const val BIWEEKLY = "2 Minggu"
        private const val MONTHLY = "Bulan"

        /** The frequency labels by position, as the reminder screen shows them. */
        private val frequencies = mapOf(0 to DAILY, 1 to WEEKLY, 2 to BIWEEKLY, 3 to MONTHLY)
    }

    /**
     * Screen events: ViewCreated carries the saved reminder as strings, while the Changed intents
     * carry picker positions or values.
     */
    sealed class ReminderIntent {
        data class ViewCreated(
            val frequency: String,
            val day: String,
            val date: String,
            val time: String,
            val isUpdate: Boolean
        ) : ReminderIntent()

        data class TimeChanged(val hour: Int, val minute: Int) : ReminderIntent()
        data class FrequencyChanged(val position: Int) : ReminderIntent()
        data class DayChanged(val position: Int) : ReminderIntent()
        data class DateChanged(val dateSelected: Int) : ReminderIntent()
        data class FailToOpenTimeDialog(val time: String) : ReminderIntent()

        object ClickDate : ReminderIntent()
        object ClickFrequency : ReminderIntent()
        object ClickDay : ReminderIntent()
        object ClickTime : ReminderIntent()
        object Save : ReminderIntent()
    }

    /**
     * One-shot events for the screen, sent with sendEffect rather than kept in state.
     */
    sealed class ReminderEffect {
        data class OpenDayDialog(val day: String) : ReminderEffect()
        data class OpenDateDialog(val date: String) : ReminderEffect()
        data class OpenFrequencyDialog(val frequency: String) : ReminderEffect()
        data class OpenTimeDialog(val time: String) : ReminderEffect()
        data class ShowLoading(val show: Boolean) : ReminderEffect()
        data class SaveReminderSuccess(
            val frequency: String,
            val day: String,
            val date: String,
            val time: String
        ) : ReminderEffect()

        data class ShowError(val message: String) : ReminderEffect()
    }

    /**
     * These defaults apply until a reminder is set: position 3 is the monthly label, then day
     * position 4, date 26 and time 05:30; isUpdate is passed on to SetReminder when saving.
     */
    data class ReminderState(
        val currentFrequency: Int = 3,
        val currentDay: Int = 4,
        val currentDate: String = "26",
        val currentTime: String = "05:30",
        val isUpdate: Boolean = false,
    )
}
