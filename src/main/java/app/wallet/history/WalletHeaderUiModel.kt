package app.wallet.history

/**
 * What the wallet history's header card shows: the top-up side (balance and its status), the
 * balance text, and the withdraw side (the state of the user's refund).
 */
data class WalletHeaderUiModel(
    val topUpState: TopUpState = TopUpState.TopUpStateIdle,
    val titleState: WalletTitleState = WalletTitleState.WalletTitleEmpty,
    val withdrawState: WithdrawState = WithdrawState.WithdrawStateIdle,
) {
    /** Idle: the balance is still loading. */
    sealed interface TopUpState {
        data object TopUpStateIdle : TopUpState
        data class TopUpStateStatus(val status: WalletBalanceStatus) : TopUpState
    }

    /** SUCCESS: a top-up is pending; ERROR: the balance failed to load; IDLE: the balance is available. */
    enum class WalletBalanceStatus { SUCCESS, ERROR, IDLE }

    sealed interface WalletTitleState {
        data class WalletTitleText(val text: CharSequence) : WalletTitleState
        data object WalletTitleEmpty : WalletTitleState
    }

    /** Idle: the refund status is still loading. */
    sealed interface WithdrawState {
        data object WithdrawStateIdle : WithdrawState
        data class WithdrawStateStatus(val result: WalletHistoryElmeLinStatus) : WithdrawState
    }

    /** The refund behind the withdraw card: none, in progress (its disbursement), done, or its status failed to load. */
    sealed interface WalletHistoryElmeLinStatus {
        data object WithdrawResultIdle : WalletHistoryElmeLinStatus
        data class WithdrawResultPending(val disbursementId: Int) : WalletHistoryElmeLinStatus
        data object WithdrawResultDone : WalletHistoryElmeLinStatus
        data object WithdrawResultFailed : WalletHistoryElmeLinStatus
    }
}
