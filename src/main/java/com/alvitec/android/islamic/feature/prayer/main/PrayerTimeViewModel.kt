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
 * Initial state: Idle schedule, both day buttons enabled, no displays and dayIndex 7.
 */
class PrayerTimeViewModel(
  private val timeProvider: TimeProvider,
  private val getPrayTimeScheduleDisplay: GetPrayTimeScheduleDisplay,
  private val trackPrayerTime: PrayerTimesPageTracker,
  private val locationManager: LocationSource
) : MviViewModel<State, PrayerAction, PrayerNavigation>(
  State(
    prayTimeScheduleState = PrayTimeUiState.Idle,
    isDisablePastDayButton = false,
    isDisableNextDayButton = false,
    prayTimeDisplays = emptyList(),
    dayIndex = 7
  )
) {

  data class State(
    val prayTimeScheduleState: PrayTimeUiState = PrayTimeUiState.Idle,
    val prayTimeDisplays: List<PrayTimeDisplay> = emptyList(),
    val isDisablePastDayButton: Boolean = false,
    val isDisableNextDayButton: Boolean = false,
    val dayIndex: Int = 7,
    val location: String = ""
  )

  /**
   * OnViewCreated and RetryClick act alike. With a location they track page entry and start
   * loading; without one the page finishes with a toast.
   */
  override fun handleIntent(intent: PrayerAction) {
    when (intent) {
      PrayerAction.OnViewCreated -> {
        if (locationManager.getLastLocation() != null) {
          trackPrayerTime(event = PrayerTimesPageTracker.PrayerTimesEvent.EnterPage)
          viewModelScope.launch(block = PrayerScheduleLoader(this))
        } else {
          sendEffect(PrayerNavigation.FinishPageWithToast)
        }
      }

      PrayerAction.OnNextDayClick -> onNextDayClick()
      PrayerAction.OnPastDayClick -> onPastDayClick()
      PrayerAction.OnBackToPreviousPageClick -> backToPreviousPage()
      PrayerAction.RetryClick -> {
        if (locationManager.getLastLocation() != null) {
          trackPrayerTime(event = PrayerTimesPageTracker.PrayerTimesEvent.EnterPage)
          viewModelScope.launch(block = PrayerScheduleLoader(this))
        } else {
          sendEffect(PrayerNavigation.FinishPageWithToast)
        }
      }
    }
  }
  /**
   * Compares the new index with lastIndex. With 15 displays, reaching 14 applies ShowLoadingState;
   * any other index applies HideLoadingState.
   */
  private fun onNextDayClick() {
    val dayIndex = state.dayIndex + 1
    setState(NextDayIndexSetter(dayIndex))

    if (dayIndex == state.prayTimeDisplays.lastIndex) {
      setState(ShowLoadingState)
    } else {
      setState(HideLoadingState)
    }

    emitDisplayState()
  }

  /**
   * Index 0 applies ResetPrayerState, and any other index applies ShowErrorState.
   */
  private fun onPastDayClick() {
    val dayIndex = state.dayIndex - 1
    setState(PrayerStateIndexSetter(dayIndex))
    if (dayIndex == 0) {
      setState(ResetPrayerState)
    } else {
      setState(ShowErrorState)
    }
    emitDisplayState()
  }

  private fun backToPreviousPage() {
    sendEffect(PrayerNavigation.BackToPreviousPage)
  }

  // Returns null when no schedule or more than one schedule has the given name.
  fun findScheduleByName(name: String): PrayDisplay? {
    return state.prayTimeDisplays[state.dayIndex].prays.singleOrNull { it.name == name }
  }


  /**
   * Indexes prayTimeDisplays at dayIndex, so an empty list or an out-of-range index throws.
   * Missing or duplicated prayer names become null fields.
   */
  fun emitDisplayState() {
    val date = state.prayTimeDisplays[state.dayIndex].date
    val masehi = state.prayTimeDisplays[state.dayIndex].masehi
    val imsak = findScheduleByName("Imsak")
    val subuh = findScheduleByName("Subuh")
    val zuhur = findScheduleByName("Dzuhur")
    val ashar = findScheduleByName("Ashar")
    val magrib = findScheduleByName("Maghrib")
    val isya = findScheduleByName("Isya")


    val displays = PrayerTimeScheduleDisplay(
      city = state.location,
      date = date,
      masehi = masehi,
      imsak = imsak,
      subuh = subuh,
      zuhur = zuhur,
      ashar = ashar,
      magrib = magrib,
      isya = isya
    )
    // Only the schedule state is replaced; the index, displays and location are kept.
    setState { copy(prayTimeScheduleState = PrayTimeUiState.Content(displays)) }
  }
}
