/*
 * Stop confirmation events: dismissed, a confirmation with description text, and confirmed.
 */
package topup.state

sealed interface StopEvent {

    object StopDismissed : StopEvent

    data class StopConfirmation(val description: String) : StopEvent

    object StopConfirmed : StopEvent
}
