package app.wallet.elmelin

import Kq.W_2
import S.v3_2
import topup.state.SnackbarEvent

/**
 * Only ShowSnackbar events reach the sheet state; every other event is ignored.
 */
internal suspend fun W_2<SnackbarEvent>.ElmeLinDetailCollectorSuspend(sheetState: v3_2) {
		collect {
				if (it is SnackbarEvent.ShowSnackbar) {
						sheetState.b.b(it.message)
				}
		}
}
