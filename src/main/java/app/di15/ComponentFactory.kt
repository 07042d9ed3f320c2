package app.di15

import app.common.provider.Provider
import app.core.di.CoreComponentHolder.coreComponent
import summary.prelisted.ui.ComponentModule

/**
 * Each get() returns a new ModuleProvider wrapping a new ComponentModule.
 */
internal class ComponentFactory : Provider<ModuleProvider> {
    override fun get(): ModuleProvider {
        // Fails early when the core component has not been set up yet
        coreComponent
        return ModuleProvider(
            ComponentModule()
        )
    }
}
