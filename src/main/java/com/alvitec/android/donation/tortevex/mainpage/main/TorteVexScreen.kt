/*
 * Renders TorteVexMainViewModel.State from LiveData and turns every tap into a TorteVexMainEvent
 * through onSendIntent, keeping no state of its own. pageState picks the body: a spinner, the
 * missing-day calendar, or a message page with a retry or donate action. The bottom bar with
 * Screen is shown only while days can be picked.
 */
package com.alvitec.android.donation.tortevex.mainpage.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.config.state.TorteVexMainState
import app.donation.calendar.DonationDayType
import app.donation.calendar.state.NextButtonState
import app.donation.calendar.state.PrevButtonState
import app.donation.calendar2.donationCalendar
import app.donation.model.DonationDayStatus
import app.donation5.DonationDayGrid
import app.ui.compose.Toolbar
import com.alvitec.android.donation.R
import com.alvitec.kbpl.R as KbplR
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import pribenex.CalendarEventHandler
import pribenex.Screen
import theme.AppTheme
import ui.theme2.TypographyStyles

/**
 * The streak-recovery page: the missing-heart count and the month to pick missing days from, with
 * the selection and continue button below; or the page's empty, closed or error state.
 */
@Composable
fun ObserveStateScreen(
    liveData: LiveData<TorteVexMainViewModel.State>,
    onSendIntent: (TorteVexMainEvent) -> Unit,
) {
    // Until the LiveData has a value, a default State with pageState Loading is used, so the
    // spinner appears first.
    val state by liveData.observeAsState(TorteVexMainViewModel.State())
    // CalendarError is not a picking state, so a failed month hides the bottom bar along with the
    // calendar.
    val picking = state.pageState == TorteVexMainState.Loaded ||
        state.pageState == TorteVexMainState.NotValidStreakSelection
    AppTheme {
        Scaffold(
            topBar = {
                Toolbar(
                    title = stringResource(R.string.streak_recovery_title),
                    onLeftClick = { onSendIntent(TorteVexMainEvent.BackToPreviousPageClicked) },
                )
            },
            bottomBar = { if (picking) Screen(state, onSendIntent) },
        ) { padding ->
            Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                when (state.pageState) {
                    TorteVexMainState.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    // NotValidStreakSelection keeps the calendar shown so the picks can be
                    // changed.
                    TorteVexMainState.Loaded, TorteVexMainState.NotValidStreakSelection -> MissingDays(state, onSendIntent)
                    // Empty and Disabled both lead to a new donation. Empty passes no action text,
                    // while Disabled passes its own.
                    TorteVexMainState.Empty -> PageMessage(
                        R.string.streak_recovery_empty_title, R.string.streak_recovery_empty_desc, null,
                    ) { onSendIntent(TorteVexMainEvent.OnDonationAgainClicked) }
                    TorteVexMainState.Disabled -> PageMessage(
                        R.string.streak_recovery_disable_title, R.string.streak_recovery_disable_desc,
                        R.string.streak_recovery_disable_action,
                    ) { onSendIntent(TorteVexMainEvent.OnDonationAgainClicked) }
                    // A config error shows only a title, and its tap reruns the whole load.
                    // CalendarError retries just the shown month.
                    TorteVexMainState.Error -> PageMessage(R.string.streak_recovery_config_error_title, null, null) {
                        onSendIntent(TorteVexMainEvent.OnRetryConfigClicked)
                    }
                    TorteVexMainState.CalendarError -> PageMessage(
                        R.string.streak_recovery_calendar_error_title, R.string.streak_recovery_calendar_error_desc, null,
                    ) { onSendIntent(TorteVexMainEvent.OnRetryCalendarClicked) }
                }
            }
        }
    }
}

@Composable
private fun MissingDays(state: TorteVexMainViewModel.State, onSendIntent: (TorteVexMainEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(R.string.streak_recovery_total_missing_label),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TypographyStyles.bodyMedium,
        )
        Text(
            text = state.mainDisplay?.heartRecoveryCount.orEmpty(),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TypographyStyles.titleLarge,
        )
        // Both month buttons are drawn enabled; the view model ignores a next tap that would pass
        // the current month.
        donationCalendar(
            state.mainDisplay?.titleCalendar.orEmpty(),
            DonationDayType.STREAK_RECOVERY,
            PrevButtonState.ENABLED,
            NextButtonState.ENABLED,
            CalendarEventHandler(onSendIntent),
        )
        // The event carries the matched day's originalIndex, its position in days, rather than the
        // day number. A tap that matches no day sends nothing.
        DonationDayGrid(
            streakType = DonationDayType.STREAK_RECOVERY,
            donationDayList = state.days,
            onSelect = { dayOfMonth ->
                // The cell gives its day of the month; only a missing day of the shown month is picked.
                state.days.firstOrNull {
                    it.isInSelectedMonth && it.localDate.dayOfMonth == dayOfMonth &&
                        it.donateStatusType == DonationDayStatus.NOT_RECOVERED
                }?.let { onSendIntent(TorteVexMainEvent.DaySelected(it.originalIndex)) }
            },
        )
    }
}

@Composable
private fun PageMessage(title: Int, description: Int?, action: Int?, onClick: () -> Unit) {
    // A null description leaves the subtitle null.
    ErrorStateWithTitle(
        icon = KbplR.drawable.empty_state_error,
        title = stringResource(title),
        subtitle = description?.let { stringResource(it) },
    ) {
        // onClick is passed whether or not there is action text; Empty and Error pass none.
        ErrorStateWithButton(text = action?.let { stringResource(it) }, onClick = onClick)
    }
}
