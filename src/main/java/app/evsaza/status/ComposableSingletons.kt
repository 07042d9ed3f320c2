/*
 * Holds the two composable lambdas that chain the snackbar UI. ContentSingleton builds a host for
 * a SnackbarHostState, and ButtonBarSingleton draws the SnackbarData that host shows.
 */
package app.evsaza.status

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val ContentSingleton: @Composable (SnackbarHostState) -> Unit =
        { it: SnackbarHostState ->
            ContentComposable()(it)
        }

    val ButtonBarSingleton: @Composable (SnackbarData) -> Unit =
        { snackbarData: SnackbarData ->
            DividerComposable()(snackbarData)
        }
}
