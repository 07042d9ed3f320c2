/*
 * Keeps a help module and a core component and builds the help services from them.
 */
package app.help.module

import app.dependency.holder.DependencyHolder
import app.di5.CoreComponent
import helpmodule.HelpModule
import help.navigation.HelpNavigatorImpl
import help.data.HelpTopicsRepository

class DonationComponentImpl(
    val module: HelpModule,
    val coreComponent: CoreComponent,
) : DependencyHolder {

    /**
     * Returns a new navigator on every call and uses neither constructor value.
     */
    override fun getPrimaryService(): HelpNavigatorImpl {
        return HelpNavigatorImpl()
    }

    /**
     * Each call creates a new repository over the core component's value store.
     */
    override fun getSecondaryService(): HelpTopicsRepository {
        return HelpTopicsRepository(coreComponent.getValueStore())
    }
}
