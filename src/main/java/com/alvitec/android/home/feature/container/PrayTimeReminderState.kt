package com.alvitec.android.home.feature.container

/**
 * The prayer-time reminder switch of the Islamic corner: off, or on with whether the reminder is
 * active.
 */
sealed interface PrayTimeReminderState {
    data class On(val isActive: Boolean) : PrayTimeReminderState
    data object Off : PrayTimeReminderState
}
