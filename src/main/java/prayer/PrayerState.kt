package prayer

/**
 * Whether the Islamic corner shows on the home page: not yet known, being changed, on or off.
 */
sealed interface PrayerState {
    data object Initial : PrayerState
    data object Loading : PrayerState
    data object Enabled : PrayerState
    data object Disabled : PrayerState
}
