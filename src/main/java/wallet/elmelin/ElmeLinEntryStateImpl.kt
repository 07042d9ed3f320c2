package wallet.elmelin

import app.refund.RefundOtpReady
import app.refund.RefundOtpState.RefundOtpIdleAction
import app.refund.RefundOtpState.RefundOtpLoadingState
import app.refund.usecase.GetRefundOtpState
import app.wallet.ElmeLinEntryState
import app.wallet.entry.EntryVisibility
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ElmeLinEntryStateImpl(
    private val getElmeLinPlan: GetRefundOtpState,
    private val ioDispatcher: CoroutineDispatcher
) : ElmeLinEntryState {

    override suspend fun getEntryState(): EntryVisibility {
        // The plan lookup runs on ioDispatcher, so callers may call this from any dispatcher.
        val response = withContext(ioDispatcher) {
            getElmeLinPlan(null)
        }

        return when (response) {
            // A loading state hides the entry too, so the entry shows only for the idle state.
            RefundOtpLoadingState.INSTANCE -> EntryVisibility.HIDE_ENTRY
            RefundOtpIdleAction.INSTANCE -> EntryVisibility.SHOW_ENTRY
            // An existing plan hides the entry point
            is RefundOtpReady -> EntryVisibility.HIDE_ENTRY
        }
    }
}
