package app.evsaza.di2

import analytics4.AnalyticsProviders
import app.evsaza.module.EvsaZaModule
import app.common.provider.Provider as ComponentProvider
import app.di2.ComponentLocator
import app.di2.FeatureComponent
import app.di5.CoreComponent
import schedule.ScheduleComponent as AppComponentApi
import app.shared.ModuleHolder as AppComponentHolder
import app.help.network.HelpNetworkComponentHolder as ComponentRegistry
import app.core.di.CoreComponentHolder

class EvsaZaComponentProvider : ComponentProvider<Any> {

    /**
     * Each call builds a new EvsaZaComponentImpl with a fresh EvsaZaModule; nothing is
     * cached here, so a caller that needs one shared instance must keep the result.
     */
    override fun get(): Any {
        val appComponentApi: AppComponentApi =
            AppComponentHolder.getModule()
        val analyticsComponent: AnalyticsProviders = ComponentRegistry.analyticsComponent
        val feature: FeatureComponent = ComponentLocator.getComponent()
        val coreComponentApi: CoreComponent = CoreComponentHolder.coreComponent
        val module: EvsaZaModule = EvsaZaModule()
        return EvsaZaComponentImpl(
            module,
            coreComponentApi,
            appComponentApi,
            analyticsComponent,
            feature
        )
    }
}
