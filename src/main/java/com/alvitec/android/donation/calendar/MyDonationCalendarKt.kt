/*
 * Renders the donation calendar screen in Jetpack Compose from a view model's observed state, and
 * passes each user action up as a CalendarEvent. MyDonationCalendarScreen collects the LiveData,
 * draws a toolbar, and then picks a body from the display state: a spinner, the calendar content
 * or an error view. CalendarContent stacks the calendar header, the day grid and a tappable card.
 * While a load runs, it lays a centered spinner over them. No state is kept here, and all of it
 * comes from the view model.
 */
package com.alvitec.android.donation.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.donation.calendar.DonationDayType
import app.donation5.DonationDayGrid
import app.donation.calendar.state.NextButtonState
import app.donation.calendar.state.PrevButtonState
import app.donation.calendar2.donationCalendar
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import app.ui.compose.ImageTitleCard
import app.ui.compose.Toolbar
import com.alvitec.android.donation.R
import app.donation.calendar2.CalendarEvent
import com.alvitec.android.donation.calendar.DonationCalendarViewModel.State as CalendarState
import com.alvitec.android.donation.calendar.DonationCalendarViewModel.State.DisplayState
import com.alvitec.kbpl.R as KbplR

@Composable
fun CalendarContent(
    state: CalendarState,
    onEvent: (CalendarEvent) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the title comes from state. The header always gets the non-recovery day type, a
            // disabled previous button and an enabled next button, so these never follow the
            // loaded data. Its actions are passed on to onEvent unchanged.
            donationCalendar(
                state.title,
                DonationDayType.NOT_STREAK_RECOVERY,
                PrevButtonState.DISABLED,
                NextButtonState.ENABLED,
            ) { action ->
                onEvent(action)
            }

            DonationDayGrid(donationDayList = state.donationDayDisplayItem)
            // Tapping the card sends NativeDisplayClicked, whatever title or media it shows.
            ImageTitleCard(
                title = state.nativeDisplayTitle,
                media = state.nativeDisplayMedia,
                onClick = {
                    onEvent(CalendarEvent.NativeDisplayClicked)
                }
            )
        }
        // The spinner is declared after the Column inside the Box, so it is drawn on top of the
        // content already shown and does not replace it.
        if (state.shouldShowProgressLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@Composable
fun MyDonationCalendarScreen(
    viewModel: DonationCalendarViewModel,
    onEvent: (CalendarEvent) -> Unit
) {
    // observeAsState needs an initial value. A default CalendarState is used until the LiveData
    // first emits, so the first frame renders from that default's displayState.
    val state by viewModel.stateLiveData.observeAsState(initial = CalendarState())

    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            title = stringResource(R.string.my_donation_calendar_title),
            onLeftClick = { onEvent(CalendarEvent.BackPressed) }
        )

        // Any display state other than these three shows only the toolbar.
        when (state.displayState) {
            // Before the first load ends, only a progress circle shows.
            DisplayState.Idle -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            DisplayState.Loaded -> {
                CalendarContent(state, onEvent)
            }
            // The error button sends Retry.
            DisplayState.Failed -> {
                ErrorStateWithTitle(
                    icon = KbplR.drawable.empty_state_error,
                    title = stringResource(R.string.my_donation_error_title),
                    subtitle = stringResource(R.string.my_donation_error_desc),
                ) {
                    ErrorStateWithButton(onClick = { onEvent(CalendarEvent.Retry) })
                }
            }
            else -> {
                // showing nothing
            }
        }
    }
}

