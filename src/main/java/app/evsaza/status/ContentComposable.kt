/*
 * Places a SnackbarHost on the given host state and passes the drawing of each shown snackbar to
 * ComposableSingletons.ButtonBarSingleton.
 */
package app.evsaza.status

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

class ContentComposable {
    @Composable
    operator fun invoke(it: SnackbarHostState) {
        SnackbarHost(
            hostState = it,
            snackbar = ComposableSingletons.ButtonBarSingleton
        )
    }
}
