package app.feature.registry

import app.common.component.ComponentFactory
import app.core.CoreComponentHolder
import app.di2.ComponentLocator
import app.help.network.AnalyticsHolder
import app.prayer.PrayerModule

class PrayerModuleFactory : ComponentFactory<PrayerComponent> {

    /**
     * Each call makes a fresh PrayerModule; ComponentLocator.component fills the appComponent
     * parameter.
     */
    override fun create(): PrayerComponent {
        val coreComponent = CoreComponentHolder.coreComponent
        val analyticsSinks = AnalyticsHolder.analyticsComponent
        val featureComponent = ComponentLocator.component
        val prayerModule = PrayerModule()
        return PrayerComponent(prayerModule, coreComponent, analyticsSinks, featureComponent)
    }
}
