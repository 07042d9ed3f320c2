/*
 * Models the prayer-time screen as one of three states: a loaded schedule, an error, or loading.
 */
package prayer.uistate

import prayer.display.PrayerTimeScheduleDisplay

sealed interface PrayTimeUiState {
    data class Content(val prayTimeDisplay: PrayerTimeScheduleDisplay) : PrayTimeUiState
    data object Error : PrayTimeUiState
    data object Loading : PrayTimeUiState
}
