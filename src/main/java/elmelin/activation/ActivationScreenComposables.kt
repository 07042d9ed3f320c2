/*
 * Holds a composable lambda that renders the app's SnackBarHost bound to the given
 * SnackbarHostState.
 */
package elmelin.activation

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.snackbar.SnackBarHost

object ActivationScreenComposables {

    val activationScreenLambda: @Composable (SnackbarHostState) -> Unit = { store ->
        SnackBarHost(
            state = store
        )
    }
}
