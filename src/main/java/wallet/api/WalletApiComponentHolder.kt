package wallet.api

import app.network.ApiClientHolder

/**
 * Process-wide holder of the wallet's Ktor client graph. The start assigns it before
 * WalletComponentHolder is first read; an earlier read throws UninitializedPropertyAccessException.
 */
object WalletApiComponentHolder {
    lateinit var walletComponent: ApiClientHolder
}
