package prayer.display2

/**
 * Lists the prayer-times states: Loading, Error with a message, or the loaded
 * PrayTimeByCityDisplay.
 */
sealed interface PrayTimesState {
    data object Loading : PrayTimesState
    data class Error(val errorMessage: String) : PrayTimesState
}
