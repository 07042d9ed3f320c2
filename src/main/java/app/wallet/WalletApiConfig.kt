package app.wallet

/** Whether the wallet is switched on. */
interface WalletApiConfig {
    fun isEnabled(): Boolean
}
