package app.main.wallet.di

/**
 * Keeps the wallet feature's component, which the feature sets when it starts, for the application graph.
 */
object WalletComponentProvider {
    lateinit var component: Any

    fun get(): Any = component
}
