package app.location.ui

import androidx.compose.material.SnackbarHostState
import app.snackbar.SnackBarState

/**
 * Suspends until the snackbar is dismissed or times out. A second call waits until the first
 * snackbar is gone.
 */
internal suspend fun Launching(
    snackBarState: SnackBarState,
    hostState: SnackbarHostState,
) {
    hostState.showSnackbar(message = snackBarState.message, duration = snackBarState.duration)
}
