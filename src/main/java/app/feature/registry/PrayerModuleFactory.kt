/*
 * Builds a PrayerComponent by reading the core, analytics and feature components from global
 * holders each time create runs, rather than holding them in fields.
 */
package app.feature.registry

import app.common.component.ComponentFactory
import app.core.di.CoreComponentHolder
import app.di2.ComponentLocator
import app.main.analytics.AnalyticsInjector
import app.prayer.PrayerModule

internal class PrayerModuleFactory : ComponentFactory<PrayerComponent> {

    /**
     * Each call makes a fresh PrayerModule; ComponentLocator.getComponent() fills the appComponent
     * parameter.
     */
    override fun create(): PrayerComponent {
        val coreComponent = CoreComponentHolder.coreComponent
        val analyticsSinks = AnalyticsInjector.analyticsComponent
        // Passed as appComponent, which PrayerComponent uses to reach the payment repository when
        // building the location tracker.
        val featureComponent = ComponentLocator.getComponent()
        val prayerModule = PrayerModule()
        return PrayerComponent(prayerModule, coreComponent, analyticsSinks, featureComponent)
    }
}
