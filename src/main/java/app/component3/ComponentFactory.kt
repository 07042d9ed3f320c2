package app.component3

import app.common.provider.Provider
import app.core.CoreComponentHolder
import app.di2.ComponentLocator
import app.help.network.AnalyticsComponentHolder
import app.provider.FactoryProvider
import dagger.internal.DoubleCheck
import search.SearchComponent

class ComponentFactory : Provider<SearchComponent> {

    override fun get(): SearchComponent {
        // Fails fast when a required dependency component has not been set up yet.
        CoreComponentHolder.coreComponent
        AnalyticsComponentHolder.analyticsComponent
        ComponentLocator.getComponent()!!

        // The three lookups above run before the new component is built. A missing dependency
        // therefore throws here rather than inside DoubleCheck.provider, and `!!` raises a NullPointerException.
        return ComponentProvider().also {
            it.component = DoubleCheck.provider(FactoryProvider.InstanceHolder.INSTANCE)
        }
    }

}
