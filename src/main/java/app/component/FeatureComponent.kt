/*
 * Supplies two home data sources: navigation intents and a remote home config built on the core
 * component's remote config provider.
 */
package app.component

import app.di5.CoreComponent
import app.navigation.NavigationIntentsImpl
import app.player.contract.DataSourceProvider
import home.remoteconfig.RemoteHomeConfig

class FeatureComponent(
    val createSettings: DoLoginJob,
    val coreComponent: CoreComponent,
) : DataSourceProvider {
    /**
     * A new NavigationIntentsImpl is created on each call.
     */
    override fun getPrimarySource() = NavigationIntentsImpl()

    /**
     * A new RemoteHomeConfig is made on each call, wrapping whatever remoteConfigProvider()
     * returns.
     */
    override fun getSecondarySource(): RemoteHomeConfig {
        return RemoteHomeConfig(coreComponent.remoteConfigProvider())
    }
}
