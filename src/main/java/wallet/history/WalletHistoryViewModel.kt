/*
 * Drives the wallet history screen in MVI form: the screen sends Intents, handleIntent turns them
 * into loads or Effects, and the screen renders State. Each load runs in its own viewModelScope
 * coroutine and ends with one updateState that changes only its own part of the state, so the
 * balance, refund and history answers can arrive in any order. Only the history load clears
 * isRefreshing, so the refresh indicator waits for the list, not for the header.
 */
package wallet.history

import analytics.events.WalletHistoryTracker
import analytics.events.WalletHistoryTracker.WalletHistoryEvent
import androidx.lifecycle.viewModelScope
import app.format.formatNumber
import app.network.result.ApiState
import app.refund.GetRefundStatusFailed
import app.refund.RefundStatusData
import app.refund.WalletDisbursementStatus
import app.wallet.WalletStatus
import app.wallet.GetOnGoingRefundDetailUseCase
import app.wallet.GetWalletHistory
import app.wallet.GetWalletOptions
import app.wallet.GetWalletSettings
import app.wallet.IsWalletEnabled
import app.wallet.RefundSubmit
import app.wallet.history.PaymentOption
import app.wallet.history.WalletHeaderUiModel
import app.wallet.history.WalletHeaderUiModel.WalletBalanceStatus
import app.wallet.history.WalletHeaderUiModel.WalletHistoryElmeLinStatus
import app.wallet.history.WalletHistoryItemViewModel
import app.wallet.history.WalletHistoryStickyDateItemViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel
import topup.TopUpWalletRemoteDataSource
import wallet.elmelin.GetElmeLinWalletDisplay

/**
 * The wallet history page: the header card (balance with the top-up button, the user's refund
 * with the withdraw button) and the transactions grouped by date. The argument order is the one
 * [ProfileViewModelProvider] passes.
 */
class WalletHistoryViewModel(
    private val getWalletHistory: GetWalletHistory,
    private val getWalletBalance: GetWalletOptions,
    private val getWalletSettings: GetWalletSettings,
    private val tracker: WalletHistoryTracker,
    private val ioDispatcher: CoroutineDispatcher,
    private val getRefundStatus: RefundSubmit,
    private val isWalletEnabled: IsWalletEnabled,
    private val getElmeLinWalletDisplay: GetElmeLinWalletDisplay,
    private val elmeLinPlans: TopUpWalletRemoteDataSource,
    private val getOnGoingRefundDetail: GetOnGoingRefundDetailUseCase,
) : MviViewModel<WalletHistoryViewModel.Intent, WalletHistoryViewModel.State, WalletHistoryViewModel.Effect>(State()) {

    override fun handleIntent(action: Intent) {
        when (action) {
            Intent.Load -> {
                // Resetting the header first clears the last balance and withdraw status while the
                // new requests run.
                updateState { copy(header = WalletHeaderUiModel(), isRefreshing = true) }
                loadBalance()
                loadRefundStatus()
                // The three loads start together and do not wait for one another.
                loadHistory()
            }
            Intent.ReloadBalance -> {
                // Only the top-up state goes back to idle; the balance title stays until the new
                // answer replaces it.
                updateState { copy(header = header.copy(topUpState = WalletHeaderUiModel.TopUpState.TopUpStateIdle)) }
                loadBalance()
            }
            is Intent.TopUpClick -> when (action.status) {
                // IDLE and SUCCESS both open top-up and differ only in the event tracked.
                WalletBalanceStatus.IDLE -> {
                    tracker.handleEvent(WalletHistoryEvent.TopupSaldoClick)
                    sendEffect(Effect.OpenTopUp)
                }
                WalletBalanceStatus.SUCCESS -> {
                    tracker.handleEvent(WalletHistoryEvent.TopupSaldoStatusClick)
                    sendEffect(Effect.OpenTopUp)
                }
                // The button is disabled while the balance failed to load.
                WalletBalanceStatus.ERROR -> Unit
            }
            is Intent.WithdrawClick -> when (val result = action.result) {
                // Idle and Done both open the withdraw form; a pending withdrawal opens its own
                // detail by disbursement id.
                WalletHistoryElmeLinStatus.WithdrawResultIdle, WalletHistoryElmeLinStatus.WithdrawResultDone -> {
                    tracker.handleEvent(WalletHistoryEvent.TarikSaldoClick)
                    sendEffect(Effect.OpenWithdraw)
                }
                is WalletHistoryElmeLinStatus.WithdrawResultPending -> sendEffect(Effect.OpenOnGoingWithdraw(result.disbursementId))
                // "Failed, try again": the refund status is asked again.
                WalletHistoryElmeLinStatus.WithdrawResultFailed -> {
                    // The withdraw part goes back to idle first, so the failed state is not shown
                    // while the status is asked again.
                    updateState { copy(header = header.copy(withdrawState = WalletHeaderUiModel.WithdrawState.WithdrawStateIdle)) }
                    loadRefundStatus()
                }
            }
        }
    }

    private fun loadBalance() {
        viewModelScope.launch {
            // The balance request runs on ioDispatcher, and the state is updated back on
            // viewModelScope's dispatcher.
            val result = withContext(ioDispatcher) { getWalletBalance.execute(null) }
            val (status, title) = when (result) {
                is ApiState.SuccessState.DataState -> {
                    val balance = result.data
                    // A pending balance means a top-up is still being paid.
                    val status = if (balance.status == WalletStatus.PENDING) WalletBalanceStatus.SUCCESS else WalletBalanceStatus.IDLE
                    // For example, a PENDING balance gives SUCCESS with its formatNumber text as
                    // the title. Any result that is not data, empty or error alike, gives ERROR
                    // and an empty title, which makes TopUpClick do nothing.
                    status to WalletHeaderUiModel.WalletTitleState.WalletTitleText(balance.balance.formatNumber())
                }
                else -> WalletBalanceStatus.ERROR to WalletHeaderUiModel.WalletTitleState.WalletTitleEmpty
            }
            // The copy keeps withdrawState, so a refund answer that landed first stays on screen.
            updateState {
                copy(header = header.copy(topUpState = WalletHeaderUiModel.TopUpState.TopUpStateStatus(status), titleState = title))
            }
        }
    }

    private fun loadRefundStatus() {
        viewModelScope.launch {
            val result = withContext(ioDispatcher) { getRefundStatus.execute(null) }
            // QUEUED and ONPROGRESS give pending with the disbursement id, and DONE gives done.
            // Any other status, and any result that is neither type, counts as idle.
            val withdraw = when (result) {
                is RefundStatusData -> when (result.walletDisbursementStatus) {
                    WalletDisbursementStatus.QUEUED, WalletDisbursementStatus.ONPROGRESS ->
                        WalletHistoryElmeLinStatus.WithdrawResultPending(result.disbursementId)
                    WalletDisbursementStatus.DONE -> WalletHistoryElmeLinStatus.WithdrawResultDone
                    else -> WalletHistoryElmeLinStatus.WithdrawResultIdle
                }
                is GetRefundStatusFailed -> WalletHistoryElmeLinStatus.WithdrawResultFailed
                else -> WalletHistoryElmeLinStatus.WithdrawResultIdle
            }
            updateState { copy(header = header.copy(withdrawState = WalletHeaderUiModel.WithdrawState.WithdrawStateStatus(withdraw))) }
        }
    }

    private fun loadHistory() {
        viewModelScope.launch {
            // Unlike the other two loads, this call is not wrapped in withContext(ioDispatcher).
            val result = getWalletHistory.build(GetWalletHistory.WalletHistoryParams())
            updateState {
                // For each day, data becomes a sticky date row followed by that day's
                // transactions: two days of three and one transaction give six items. An empty
                // answer empties the list, while an error keeps the old items and sets
                // errorMessage. All three cases clear isRefreshing.
                when (result) {
                    is ApiState.SuccessState.DataState -> copy(
                        isRefreshing = false,
                        errorMessage = null,
                        items = result.data.flatMap { day ->
                            listOf<PaymentOption>(WalletHistoryStickyDateItemViewModel(day.date)) +
                                day.transactionDetail.map { WalletHistoryItemViewModel.fromTransactionDetail(it) }
                        },
                    )
                    is ApiState.SuccessState.EmptyState -> copy(isRefreshing = false, errorMessage = null, items = emptyList())
                    is ApiState.ErrorState -> copy(isRefreshing = false, errorMessage = result.errorMessage)
                }
            }
        }
    }

    sealed interface Intent {
        /** Loads the whole page: the screen's start and the pull to refresh. */
        data object Load : Intent
        /** The balance's "try again". */
        data object ReloadBalance : Intent
        /**
         * Carries the status the screen shows, so the choice rests on the button as drawn, not on
         * State.
         */
        data class TopUpClick(val status: WalletBalanceStatus) : Intent
        data class WithdrawClick(val result: WalletHistoryElmeLinStatus) : Intent
    }

    data class State(
        val header: WalletHeaderUiModel = WalletHeaderUiModel(),
        val items: List<PaymentOption> = emptyList(),
        val isRefreshing: Boolean = false,
        val errorMessage: String? = null,
    )

    sealed interface Effect {
        data object OpenTopUp : Effect
        data object OpenWithdraw : Effect
        /**
         * The id comes from the pending withdraw status, which is itself taken from
         * RefundStatusData.
         */
        data class OpenOnGoingWithdraw(val disbursementId: Int) : Effect
    }
}
