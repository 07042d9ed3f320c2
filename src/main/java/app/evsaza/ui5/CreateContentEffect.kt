/*
 * Handles one-off UI effects; a snackbar effect suspends while its message is shown on the
 * scaffold's snackbar host.
 */
package app.evsaza.ui5

import androidx.compose.material.ScaffoldState
import app.evsaza.state.UiEffect

internal suspend fun createContentEffect(
  event: UiEffect,
  snackbarState: ScaffoldState
) {
  when (event) {
    is UiEffect.ShowSnackBar -> {
      snackbarState.snackbarHostState.showSnackbar(
        message = event.message,
      )
    }
  }
}
