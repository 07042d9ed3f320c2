/*
 * Pairs a prayer's name and time text with a sealed state. The state is PreviousDay, NextDay, or
 * one of the ActiveState cases, and only Highlighted carries extra reminder, relative-time and
 * message strings.
 */
package prayer.display2

data class PrayDisplay(
    val name: String,
    val state: PrayState,
    val time: String
) {
    sealed interface PrayState {
        data object PreviousDay : PrayState
        data object NextDay : PrayState

        sealed interface ActiveState : PrayState {
            data object Upcoming : ActiveState
            data object PassCurrent : ActiveState
            data class Highlighted(
                val reminderLabel: String,
                val relativeTime: String,
                val messageLabel: String
            ) : ActiveState
        }
    }
}
