package app.location.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import app.snackbar.SnackBarState
import kotlinx.coroutines.CoroutineScope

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

/** The location screen's snackbar step: each message shows on the scaffold's snackbar host. */
internal fun LocationScreenEffect(scaffoldState: ScaffoldState): suspend CoroutineScope.(SnackBarState) -> Unit =
    { snackBarState -> Launching(snackBarState, scaffoldState.snackbarHostState) }
