/*
 * Drives the on-going refund page as an MVI view model: intents enter through handleIntent, state
 * changes go through reducers, and one-off actions leave as effects. LoadDisbursement stores the
 * id and shows loading. Then, on viewModelScope, it fetches the process note and the refund detail
 * in that order, each on ioDispatcher. CancelRefund reuses the stored id, so it relies on an
 * earlier LoadDisbursement; without one it passes -1. The load and cancel steps are extension
 * functions in this package, which reach the view model through its internal members.
 */
package cysano

import analytics.events.TopupRefundTracker
import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.wallet.GetOnGoingRefundDetailUseCase
import app.wallet.RefundDetailUseCase
import app.wallet.withdraw.WithdrawStatusModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel
import wallet.elmelin.GetRefundProcessInfo

/**
 * Reducer that resets withdrawStatus to LOADING with its other four fields null, leaving
 * isCanceling, refundProcessInfo and isRefundFromMainPage untouched.
 */
object SetLoadingState : Function1<CysaNoViewModel.CysaNoState, CysaNoViewModel.CysaNoState> {
    override fun invoke(state: CysaNoViewModel.CysaNoState): CysaNoViewModel.CysaNoState {
        return state.copy(withdrawStatus = WithdrawStatusModel(WithdrawStatusModel.Status.LOADING, null, null, null, null))
    }
}

/**
 * The on-going withdrawal (refund) page: loads the refund's amounts and the refund-process note,
 * lets the user cancel the refund, and closes on Done.
 */
class CysaNoViewModel(
    private val getRefundProcessInfo: GetRefundProcessInfo,
    internal val getOnGoingRefundDetailUseCase: GetOnGoingRefundDetailUseCase,
    private val stringResources: StringResources,
    internal val refundDetailUseCase: RefundDetailUseCase,
    internal val ioDispatcher: CoroutineDispatcher,
    private val tracker: TopupRefundTracker,
) : MviViewModel<CysaNoViewModel.OnGoingIntent, CysaNoViewModel.CysaNoState, CysaNoViewModel.Effect>(CysaNoState()) {

    /**
     * Stays -1 until the first LoadDisbursement, and each later LoadDisbursement overwrites it;
     * CancelRefund reads whatever value it holds.
     */
    private var disbursementId = -1

    /** The form the load and cancel steps use: the same reducer as [updateState]. */
    internal fun setState(reducer: CysaNoState.() -> CysaNoState) = updateState(reducer)

    internal fun currentState(): CysaNoState = state

    /**
     * Exposes the base class's effects holder so the cancel step can post ShowError on it
     * directly.
     */
    internal val effectLiveData get() = effects

    internal fun emitEffect(event: Event) {
        when (event) {
            // A cancelled refund closes the page with RESULT_FIRST_USER, so the wallet page reloads.
            Event.RefundCanceled -> sendEffect(Effect.Finish)
        }
    }

    override fun handleIntent(action: OnGoingIntent) {
        when (action) {
            is OnGoingIntent.LoadDisbursement -> {
                disbursementId = action.disbursementId
                updateState(SetLoadingState)
                viewModelScope.launch {
                    // The note is awaited first, so the detail request starts only after it
                    // arrives.
                    val info = withContext(ioDispatcher) { getRefundProcessInfo.execute(null) }
                    setState { copy(refundProcessInfo = info) }
                    loadRefundDetailCoroutine(action.disbursementId)
                }
            }
            OnGoingIntent.CancelRefund -> {
                // Ignores repeated taps while a cancel is running, before the tap is tracked.
                if (state.isCanceling) return
                tracker.trackEvent(TopupRefundTracker.TopupRefundEvent.CancelWithdrawalClicked)
                viewModelScope.launch { cancelRefundCoroutine(disbursementId) }
            }
        }
    }

    /** The page's Done button. */
    fun onActionClicked() {
        tracker.trackEvent(TopupRefundTracker.TopupRefundEvent.DoneClicked)
        sendEffect(Effect.Finish)
    }

    data class CysaNoState(
        val withdrawStatus: WithdrawStatusModel = WithdrawStatusModel(WithdrawStatusModel.Status.LOADING),
        val isCanceling: Boolean = false,
        val refundProcessInfo: String? = null,
        val isRefundFromMainPage: Boolean = false,
    )

    /**
     * Only sets isRefundFromMainPage; the load step uses it when the detail result is
     * RefundOtpNoEffect.
     */
    object StateFactory {
        fun create(state: CysaNoState, isRefundFromMainPage: Boolean): CysaNoState =
            state.copy(isRefundFromMainPage = isRefundFromMainPage)
    }

    sealed interface OnGoingIntent {
        data class LoadDisbursement(val disbursementId: Int) : OnGoingIntent
        data object CancelRefund : OnGoingIntent
    }

    sealed interface Effect {
        data object Finish : Effect
        data class ShowError(val message: String) : Effect
    }

    sealed interface Event {
        data object RefundCanceled : Event
    }
}
