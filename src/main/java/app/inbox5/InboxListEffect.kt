/*
 * Shows a snackbar when the effect holder held in state carries a ShowSnackBar effect.
 */
package app.inbox5

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import mvi.OnceValueHolder

@Composable
private fun InboxListEffect(
    state: State<OnceValueHolder<InboxUpdateContract.Effect>?>,
    scaffoldState: ScaffoldState,
) {
    // Keyed on the holder, so each new holder instance restarts the effect, cancelling any
    // snackbar still showing.
    LaunchedEffect(state.value) {
        // A null holder or any other effect does nothing, and showSnackbar suspends until the
        // snackbar is dismissed.
        when (val effect = state.value?.takeOnce()) {
            is InboxUpdateContract.Effect.ShowSnackBar -> {
                scaffoldState.snackbarHostState.showSnackbar(
                    message = effect.message,
                )
            }

            else -> {}
        }
    }
}
