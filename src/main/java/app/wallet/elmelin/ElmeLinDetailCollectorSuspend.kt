package app.wallet.elmelin

import Kq.W_2
import androidx.compose.material.ScaffoldState
import topup.state.SnackbarEvent

/**
 * Only ShowSnackbar events reach the sheet state; every other event is ignored.
 */
internal suspend fun W_2<SnackbarEvent>.ElmeLinDetailCollectorSuspend(sheetState: ScaffoldState) {
		collect {
				if (it is SnackbarEvent.ShowSnackbar) {
						sheetState.b.b(it.message)
				}
		}
}
