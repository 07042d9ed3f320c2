/*
 * Holds the prayer-time page state and turns PrayerAction intents into state updates and
 * navigation effects. On view creation or retry it checks for a last known location. With one, it
 * tracks page entry and launches PrayerScheduleLoader; without one, it asks the activity to finish
 * with a toast. Day navigation moves dayIndex through prayTimeDisplays and rebuilds the shown
 * schedule with emitDisplayState, so prayTimeDisplays must already hold an entry at that index.
 */
package com.alvitec.android.islamic.feature.prayer.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import prayer.uistate.PrayTimeUiState
import prayer.display.PrayerTimeScheduleDisplay
import prayer.display2.PrayDisplay
import prayer.display2.PrayTimeDisplay
import app.clock2.TimeProvider
import app.location.LocationSource
import app.analytics4.PrayerTimesPageTracker
import islamic.prayer.GetPrayTimeScheduleDisplay
import mvi.MviViewModel

/**
 * Initial state: Loading schedule, both day buttons enabled, no displays and dayIndex 7.
 */
class PrayerTimeViewModel(
  val timeProvider: TimeProvider,
  val getPrayTimeScheduleDisplay: GetPrayTimeScheduleDisplay,
  private val trackPrayerTime: PrayerTimesPageTracker,
  private val locationManager: LocationSource
) : MviViewModel<PrayerAction, PrayerTimeViewModel.State, PrayerNavigation>(
  PrayerTimeViewModel.State(
    prayTimeScheduleState = PrayTimeUiState.Loading,
    isDisablePastDayButton = false,
    isDisableNextDayButton = false,
    prayTimeDisplays = emptyList(),
    dayIndex = 7
  )
) {

  /**
   * Public wrapper over updateState; a (State) -> State object such as LoadingReducer also fits
   * this receiver function type.
   */
  fun setState(reducer: State.() -> State) = updateState(reducer)

  /**
   * Defaults match the initial state passed to MviViewModel, so the State() the screen shows
   * before LiveData emits looks the same.
   */
  data class State(
    val prayTimeScheduleState: PrayTimeUiState = PrayTimeUiState.Loading,
    val prayTimeDisplays: List<PrayTimeDisplay> = emptyList(),
    val isDisablePastDayButton: Boolean = false,
    val isDisableNextDayButton: Boolean = false,
    val dayIndex: Int = 7,
    val location: String = ""
  )

  override fun handleIntent(intent: PrayerAction) {
    when (intent) {
      PrayerAction.OnViewCreated.INSTANCE -> {
        if (locationManager.getLastLocation() != null) {
          trackPrayerTime.handle(PrayerTimesPageTracker.PrayerTimesEvent.EnterPage)
          // The loader gets this view model and runs in viewModelScope, so it is cancelled when
          // the view model is cleared.
          viewModelScope.launch { PrayerScheduleLoader(this@PrayerTimeViewModel).load() }
        } else {
          sendEffect(PrayerNavigation.FinishPageWithToast.INSTANCE)
        }
      }

      PrayerAction.OnNextDayClick.INSTANCE -> onNextDayClick()
      PrayerAction.OnPastDayClick.INSTANCE -> onPastDayClick()
      PrayerAction.OnBackToPreviousPageClick.INSTANCE -> backToPreviousPage()
      PrayerAction.RetryClick.INSTANCE -> {
        if (locationManager.getLastLocation() != null) {
          trackPrayerTime.handle(PrayerTimesPageTracker.PrayerTimesEvent.EnterPage)
          viewModelScope.launch { PrayerScheduleLoader(this@PrayerTimeViewModel).load() }
        } else {
          sendEffect(PrayerNavigation.FinishPageWithToast.INSTANCE)
        }
      }
    }
  }
  /**
   * Moves forward one day. With 15 displays, lastIndex is 14, so stepping from 13 to 14 applies
   * ShowLoadingState, while any other step applies HideLoadingState before the schedule is
   * rebuilt.
   */
  private fun onNextDayClick() {
    val dayIndex = state.dayIndex + 1
    setState(PrayerStateIndexUpdater(dayIndex))

    if (dayIndex == state.prayTimeDisplays.lastIndex) {
      setState(ShowLoadingState)
    } else {
      setState(HideLoadingState)
    }

    emitDisplayState()
  }

  /**
   * Index 0 applies ShowErrorState (the past-day button is disabled), and any other index applies
   * ResetPrayerState (the next-day button is enabled again).
   */
  private fun onPastDayClick() {
    val dayIndex = state.dayIndex - 1
    setState(PrayerStateIndexSetter(dayIndex))
    if (dayIndex == 0) {
      setState(ShowErrorState)
    } else {
      setState(ResetPrayerState)
    }
    emitDisplayState()
  }

  private fun backToPreviousPage() {
    sendEffect(PrayerNavigation.BackToPreviousPage.INSTANCE)
  }

  // Returns null when no schedule or more than one schedule has the given name.
  fun findScheduleByName(name: String): PrayDisplay? {
    // Indexing prayTimeDisplays throws when dayIndex is not a valid index, so displays must be
    // loaded first; names must match exactly.
    return state.prayTimeDisplays[state.dayIndex].prays.singleOrNull { it.name == name }
  }


  /**
   * Builds the Content state for the current day from that display's date and Hijri date, the
   * location and six named prayers. Each prayer is null when findScheduleByName finds no single
   * match. Only the schedule state is replaced.
   */
  fun emitDisplayState() {
    val date = state.prayTimeDisplays[state.dayIndex].date
    val hijri = state.prayTimeDisplays[state.dayIndex].hijriDate
    val imsak = findScheduleByName("Imsak")
    val subuh = findScheduleByName("Subuh")
    val zuhur = findScheduleByName("Dzuhur")
    val ashar = findScheduleByName("Ashar")
    val magrib = findScheduleByName("Maghrib")
    val isya = findScheduleByName("Isya")


    val displays = PrayerTimeScheduleDisplay(
      location = state.location,
      masehiDate = date,
      hijriDate = hijri,
      imsak = imsak,
      subuh = subuh,
      dzuhur = zuhur,
      ashar = ashar,
      maghrib = magrib,
      isya = isya
    )
    setState { copy(prayTimeScheduleState = PrayTimeUiState.Content(displays)) }
  }
}
