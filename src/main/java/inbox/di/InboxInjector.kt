/*
 * Builds the inbox Dagger component on the first read of inboxComponent.value, wiring in the
 * cache, core and network components; later reads return that same instance.
 */
package inbox.di

import cache.CacheInjector
import core.CoreInjector
import network.NetworkInjector

object InboxInjector {

    @JvmField
    val inboxComponent: Lazy<InboxComponent> = lazy {
        DaggerInboxComponent.builder()
            .cacheComponent(CacheInjector.cacheComponent)
            .coreComponent(CoreInjector.coreComponent)
            .networkComponent(NetworkInjector.networkComponent)
            .build()
    }
}
