package app.wallet

/** Whether the wallet balance can be spent now or waits on a top-up. */
enum class WalletStatus {
    AVAILABLE,
    PENDING
}
