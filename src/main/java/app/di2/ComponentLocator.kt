/*
 * Builds one application-wide component by gathering the components that the analytics, core,
 * cache, network, base and wallet holders already hold, and passing them into AppComponent
 * together with a new MethodSignatures and DatabaseModule. The holders are read only when
 * componentLazy is first read through getComponent, so they must be ready by then.
 */
package app.di2

import app.component.NetworkComponentHolder
import app.core.di.CoreComponentHolder
import app.di.ComponentHolder
import app.events.MethodSignatures
import app.help.network.HelpNetworkComponentHolder
import app.main.analytics.AnalyticsInjector
import app.main.user.di.UserComponentProvider
import app.di.module.AppComponent as DefaultNetworkComponent
import module.DatabaseModule
import wallet.di.WalletComponentHolder

object ComponentLocator {

    @JvmField
    val componentLazy = lazy {
        val analyticsComponent = AnalyticsInjector.analyticsComponent
        val coreComponent = CoreComponentHolder.coreComponent
        val cacheComponent = HelpNetworkComponentHolder.cacheComponent
        val networkComponent = NetworkComponentHolder.networkComponent
        val baseComponent = ComponentHolder.getComponent()
        WalletComponentHolder.getComponent()
        val commonComponent = app.core.CoreComponentHolder.coreComponent
        val walletComponent = WalletComponentHolder.getComponent()


        // Throws ClassCastException if the network holder supplies anything other than
        // DefaultNetworkComponent.
        // This is the user component of the application graph: UserComponentProvider hands it on.
        AppComponent(MethodSignatures(), DatabaseModule(), analyticsComponent, cacheComponent, coreComponent, networkComponent as DefaultNetworkComponent, baseComponent, commonComponent, walletComponent)
            .also { UserComponentProvider.component = it }
    }

    @JvmStatic
    fun getComponent(): FeatureComponent {
        return componentLazy.value
    }
}
