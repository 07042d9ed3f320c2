package app.campaign.report

/**
 * What the wallet balance row shows: nothing, loading, a failed fetch, or whether the balance
 * covers the next donation.
 */
sealed interface WalletBalanceDisplayState {
    data object EmptyState : WalletBalanceDisplayState
    data object LoadingState : WalletBalanceDisplayState
    data object FailedWalletBalanceState : WalletBalanceDisplayState
    data object InactiveInsufficientState : WalletBalanceDisplayState
    data object InactiveSufficientState : WalletBalanceDisplayState
}
