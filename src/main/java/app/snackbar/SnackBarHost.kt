/*
 * Hosts snackbars from the given SnackbarHostState, rendering each one with the shared
 * SnackBarComposables.content styling.
 */
package app.snackbar

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun SnackBarHost(state: SnackbarHostState) {
  SnackbarHost(
    hostState = state,
    snackbar = SnackBarComposables.content
  )
}
