/*
 * Shows a snackbar with a SnackBarState's message and duration on the scaffold's host state,
 * suspending until that snackbar is dismissed or its action is performed.
 */
package elmelin.activation

import app.snackbar.SnackBarState

class ElmeLinActivationSuspend(
    private val stateHolder: androidx.compose.material.ScaffoldState
) {

    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope, data: SnackBarState) {
        stateHolder.snackbarHostState.showSnackbar(
            data.message,
            duration = data.duration
        )
    }
}
