/*
 * Snackbar events; ShowSnackbar is the only case and carries the message.
 */
package topup.state

sealed interface SnackbarEvent {
    data class ShowSnackbar(val message: String) : SnackbarEvent
}
