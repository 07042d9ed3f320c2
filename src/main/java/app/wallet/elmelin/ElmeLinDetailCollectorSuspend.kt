/*
 * Shows each ShowSnackbar event's message on the scaffold, and later events wait while the current
 * snackbar is showing.
 */
package app.wallet.elmelin

import kotlinx.coroutines.flow.Flow
import androidx.compose.material.ScaffoldState
import topup.state.SnackbarEvent

internal suspend fun Flow<SnackbarEvent>.ElmeLinDetailCollectorSuspend(sheetState: ScaffoldState) {
		collect {
				// Other event types are ignored.
				if (it is SnackbarEvent.ShowSnackbar) {
						sheetState.snackbarHostState.showSnackbar(it.message)
				}
		}
}
