/*
 * Assembles an AccountModule by reading each dependency from its own global holder or locator at
 * the moment createComponent runs, then passing them all to the constructor in one call. Several
 * imported types share simple names across packages and are told apart only by import aliases or
 * full qualification, so the declared type on each local marks which one is meant. The factory
 * keeps no state, so each call builds a new module from whatever the holders expose at that time.
 */
package account.di

import analytics4.AnalyticsProviders
import app.evsaza.di.EvsaZaApiHolder
import app.evsaza.di.EvsaZaDependencies
import app.component.NetworkComponentHolder
import app.config.ConfigComponent
import app.di.ComponentApi
import app.di.ComponentHolder
import app.di.component.FeatureComponent as WalletFeatureComponent
import app.di.component.WalletComponentHolder as WalletFeatureComponentHolder
import app.di.module.AppComponentApi as NetworkComponentApi
import app.di17.DependencyGraphHolder
import app.help.network.AnalyticsComponentHolder
import app.injection2.AppGraphApi
import app.injection2.CacheModule
import app.di2.ComponentLocator
import app.di2.FeatureComponent
import app.di5.CoreComponent
import app.core.di.CoreComponentHolder
import app.main.core.di.CoreInjector
import di.AppComponentApi
import wallet.di.WalletComponent
import wallet.di.WalletComponentHolder

public object AppComponentFactory {
  public fun createComponent(): AccountModule {
    val analyticsProviders: AnalyticsProviders = AnalyticsComponentHolder.analyticsComponent
    val evsaZaDependencies: EvsaZaDependencies = EvsaZaApiHolder.apiComponent
    // This core component comes from CoreComponentHolder and is a separate value from
    // CoreInjector.coreComponent, which is passed as the constructor's last argument.
    val coreComponent: CoreComponent = CoreComponentHolder.coreComponent
    // Fully qualified because the imported ComponentHolder on the next-but-one line is app.di's,
    // and this one is donation.core.di's.
    val configComponent: ConfigComponent = donation.core.di.ComponentHolder.component
    val networkComponent: NetworkComponentApi = NetworkComponentHolder.networkComponent
    val componentApi: ComponentApi = ComponentHolder.getComponent()
    // AppComponentApi here is di.AppComponentApi, while NetworkComponentApi above is
    // app.di.module's AppComponentApi under an alias.
    val appComponentApi: AppComponentApi = DependencyGraphHolder.getGraph()
    // Unlike the other holders, CacheModule exposes a wrapper, and .value is read to get the
    // graph.
    val appGraphApi: AppGraphApi = CacheModule.cache.value
    // FeatureComponent here is app.di2's type, not app.di.component's, which is aliased as
    // WalletFeatureComponent.
    val featureComponent: FeatureComponent = ComponentLocator.getComponent()
    val walletComponent: WalletComponent = WalletComponentHolder.getWalletComponent()
    // WalletFeatureComponentHolder is app.di.component's holder, not wallet.di.WalletComponentHolder
    // from the line above.
    val walletFeatureComponent: WalletFeatureComponent = WalletFeatureComponentHolder.getWalletComponent()
    // Arguments are positional and must follow AccountModule's parameter order.
    return AccountModule(
        analyticsProviders,
        evsaZaDependencies,
        coreComponent,
        configComponent,
        networkComponent,
        componentApi,
        appComponentApi,
        appGraphApi,
        featureComponent,
        walletComponent,
        walletFeatureComponent,
        CoreInjector.coreComponent
    )
  }
}
