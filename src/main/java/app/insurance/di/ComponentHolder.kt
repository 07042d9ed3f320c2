/*
 * Keeps one lazily built repository component. The first read of componentLazy.value builds it
 * from a new HomeModule and the network, cache and core holders' components, and later reads reuse
 * it.
 */
package app.insurance.di

import app.help.network.HelpNetworkComponentHolder as CacheComponentHolder
import app.component.NetworkComponentHolder
import app.core.di.CoreComponentHolder
import app.home.di.HomeModule

object ComponentHolder {
    val componentLazy: Lazy<RepositoryComponent> = lazy {
        RepositoryComponentImpl(
            module = HomeModule(),
            networkComponent = NetworkComponentHolder.networkComponent,
            cacheComponent = CacheComponentHolder.cacheComponent,
            coreComponent = CoreComponentHolder.coreComponent
        )
    }
}
