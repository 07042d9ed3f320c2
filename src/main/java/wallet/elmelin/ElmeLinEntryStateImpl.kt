/*
 * Decides whether the auto top-up entry point is shown by fetching the wallet summary on the
 * injected IO dispatcher and mapping the result, where only the idle-action result shows the
 * entry.
 */
package wallet.elmelin

import app.refund.RefundOtpState.RefundOtpIdleAction
import app.refund.RefundOtpState.RefundOtpLoadingState
import app.wallet.GetWalletSummary
import elmelin.ElmeLinEntryState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import topup.GetElmeLinEntryState

class ElmeLinEntryStateImpl(
    private val getElmeLinPlan: GetWalletSummary,
    private val ioDispatcher: CoroutineDispatcher
) : GetElmeLinEntryState {

    override suspend operator fun invoke(): ElmeLinEntryState {
        // withContext runs the fetch on ioDispatcher and hands its result back to the caller's
        // coroutine.
        val response = withContext(ioDispatcher) {
            getElmeLinPlan.executeSuspend(null)
        }

        return when (response) {
            RefundOtpLoadingState.INSTANCE -> ElmeLinEntryState.HIDE_ENTRY
            RefundOtpIdleAction.INSTANCE -> ElmeLinEntryState.SHOW_ENTRY
            // An existing plan (RefundOtpReady) hides the entry point
            else -> ElmeLinEntryState.HIDE_ENTRY
        }
    }
}
