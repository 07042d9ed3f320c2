/*
 * Builds a new MimezoComponent on each get call and fills its three provider fields. The module
 * provider comes from a shared factory instance. The analytics and core repository factories each
 * reach their component through a small wrapper provider, and every field is wrapped in a
 * DoubleCheckProvider.
 */
package app.di3

import app.analytics.share.RepositoryFactory
import app.core.di.CoreComponentHolder
import app.core.share.CoreRepositoryFactory
import app.help.network.AnalyticsComponentHolder
import app.module.ModuleFactory
import app.di10.DoubleCheckProvider

class ComponentProvider : app.common.provider.Provider {

    override fun get(): Any {
        // Both holders are read once, when get runs, and the wrappers keep these references, so
        // later holder changes do not reach this component.
        val coreComponent = CoreComponentHolder.coreComponent
        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent

        // Each binding is wrapped so that it is created only once.
        val component = MimezoComponent()
        component.moduleProvider = DoubleCheckProvider.provider(ModuleFactory.InstanceHolder.INSTANCE)
        val analyticsComponentProvider = MimezoComponent.AnalyticsComponentProvider(analyticsComponent)
        component.analyticsRepositoryProvider =
            DoubleCheckProvider.provider(RepositoryFactory(analyticsComponentProvider, 0))
        val coreComponentProvider = MimezoComponent.CoreComponentProvider(coreComponent)
        component.coreRepositoryProvider =
            DoubleCheckProvider.provider(CoreRepositoryFactory(coreComponentProvider, 2))
        return component
    }
}
