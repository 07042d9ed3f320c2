/*
 * Turns a chosen stop reason into a SubmitStopBtnClick event and passes it to onSelect.
 */
package app.wallet.elmelin

import elmelin.stop.ElmeLinStopReason
import topup.state.StopReasonEvent

internal class ReasonSelectedHandler(
		private val onSelect: (StopReasonEvent) -> Unit
) : (ElmeLinStopReason?) -> Unit {
		override fun invoke(selectedReason: ElmeLinStopReason?) {
				// A null reason makes requireNotNull throw, so onSelect is not called.
				onSelect(StopReasonEvent.SubmitStopBtnClick(requireNotNull(selectedReason)))
		}
}
