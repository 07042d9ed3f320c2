/*
 * Runs a suspend block for a snackbar state whenever its timestamp changes, skipping states with
 * an empty message.
 */
package app.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import kotlinx.coroutines.CoroutineScope

@Composable
@NonRestartableComposable
fun ShowSnackBar(
  snackBarState: SnackBarState,
  block: suspend CoroutineScope.(SnackBarState) -> Unit
) {
  // Keying on timestamp relaunches the effect even for an equal state, since equals ignores
  // timestamp.
  LaunchedEffect(key1 = snackBarState.timestamp) {
    snackBarState
      .takeIf { it.message.isNotEmpty() }
      ?.let { block(it) }
  }
}
