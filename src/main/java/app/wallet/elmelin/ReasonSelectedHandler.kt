package app.wallet.elmelin

import elmelin.stop.StopReason
import topup.state.StopReasonEvent

/**
 * Picking a reason is reported as SubmitStopBtnClick, not as a separate selection event.
 */
internal class ReasonSelectedHandler(
		private val onSelect: (StopReasonEvent) -> Unit
) : (StopReason) -> Unit {
		override fun invoke(selectedReason: StopReason) {
				onSelect(StopReasonEvent.SubmitStopBtnClick(selectedReason))
		}
}
