/*
 * Creates a new FeatureComponent on every get(), pairing a new DoLoginJob with the core component
 * read from CoreComponentHolder.
 */
package app.component

import app.common.provider.Provider
import app.player.contract.DataSourceProvider
import app.core.di.CoreComponentHolder

class FeatureComponentProvider() : Provider<DataSourceProvider> {
    override fun get(): DataSourceProvider {
        val coreComponent = CoreComponentHolder.coreComponent
        val doLoginJob = DoLoginJob()
        return FeatureComponent(doLoginJob, coreComponent)
    }
}
