/*
 * Supplies a new FeatureComponentImpl on each get call, wiring the shared core component with a
 * freshly created FuryHelpModule.
 */
package app.component5

import app.core.di.CoreComponentHolder
import app.common.provider.Provider
import helpmodule.FuryHelpModule

class ComponentFactory : Provider<FeatureComponentImpl> {

    override fun get(): FeatureComponentImpl {
        return FeatureComponentImpl(
                coreComponent = CoreComponentHolder.coreComponent,
                furyHelpModule = FuryHelpModule())
    }
}
