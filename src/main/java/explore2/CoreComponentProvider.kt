package explore2

import app.common.provider.Provider
import app.core.CoreComponentHolder
import app.explore.module.ExploreModule

class CoreComponentProvider : Provider<Any> {
    override fun get(): Any {
        // Read only so a missing core component fails here.
        CoreComponentHolder.coreComponent
        // Each get builds a new ExploreModule and ExploreRouterProvider; nothing is cached.
        return ExploreRouterProvider(ExploreModule())
    }
}
