/*
 * Lays out the prayer-time page in Compose. The LiveData overload observes the view model state
 * and passes each value to the plain overload. That overload stacks a 150 dp header box (the
 * background with the header and back button drawn over it), the day schedule, a spacer and an
 * empty-state section. Every user action leaves through the sendIntent callback; the back button
 * sends OnBackToPreviousPageClick.
 */
package com.alvitec.android.islamic.feature.prayer.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.compose.runtime.livedata.observeAsState
import app.prayer.schedule.ScheduleScreen
import app.prayer.schedule.PrayerEmptyStateContent
import ui.theme2.Card
import ui.theme2.DonationSpacing
import app.prayer.schedule.PrayerHeader
import app.prayer.schedule.PrayerHeaderBackground

@Composable
fun PrayerTimeScreen(
  state: PrayerTimeViewModel.State,
  sendIntent: (PrayerAction) -> Unit
) {
  Card {
    Surface (
      color = MaterialTheme.colors.background,
    ) {
      Column(modifier = Modifier.fillMaxSize()) {
        Box (modifier = Modifier
          .height(150.dp)){
          PrayerHeaderBackground()
          Column {
            Spacer(modifier = Modifier.size(24.dp))
            PrayerHeader(
              state = state,
              onBackClicked = { sendIntent(PrayerAction.OnBackToPreviousPageClick.INSTANCE) }
            )
          }
        }
        // ScheduleScreen gets the raw sendIntent callback, so its actions go out without any
        // wrapping.
        ScheduleScreen(state = state, sendIntent = sendIntent)
        Spacer(modifier = Modifier.size(DonationSpacing.medium))
        PrayerEmptyStateContent()
      }
    }
  }
}

@Composable
fun PrayerTimeScreen(
  stateLiveData: LiveData<PrayerTimeViewModel.State>,
  sendIntent: (PrayerAction) -> Unit
) {
   // Until the LiveData emits, a default State is shown: Loading, no displays and dayIndex 7.
   val state by stateLiveData.observeAsState(PrayerTimeViewModel.State())
    // The argument is a State, so this call resolves to the overload that draws the layout rather
    // than to itself.
    com.alvitec.android.islamic.feature.prayer.main.PrayerTimeScreen(
      state = state,
      sendIntent = sendIntent
    )
}
