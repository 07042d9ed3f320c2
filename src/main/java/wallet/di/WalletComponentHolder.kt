/*
 * Keeps one WalletComponent for the process, built on first access from the network, cache, core,
 * analytics and wallet API holders. Kotlin's lazy is synchronized by default, so concurrent first
 * calls still build a single instance. The three accessors all return that same instance.
 */
package wallet.di

import app.component.NetworkComponentHolder
import app.di.module.AppComponent
import app.help.network.HelpNetworkComponentHolder
import app.core.di.CoreComponentHolder
import wallet.api.WalletApiComponentHolder

object WalletComponentHolder {

    private val lazyComponent: Lazy<WalletComponent> = lazy {
        val networkComponent = NetworkComponentHolder.networkComponent
        val cacheComponent = HelpNetworkComponentHolder.cacheComponent
        val coreComponent = CoreComponentHolder.coreComponent
        val walletComponentProvider = HelpNetworkComponentHolder.analyticsComponent
        val walletNetworkHolder = WalletApiComponentHolder.walletComponent

        // The cast throws ClassCastException if the network holder's component is not an
        // AppComponent.
        WalletComponentImpl(networkComponent as AppComponent, coreComponent, cacheComponent, walletComponentProvider, walletNetworkHolder)
    }

    fun get(): WalletComponent {
        return lazyComponent.value
    }

    fun getWalletComponent(): WalletComponent = get()

    fun getComponent(): WalletComponent = get()
}
