/*
 * Connects PrayerModule's provider functions to the core, analytics and user components to satisfy
 * the feature interface. Each getter calls into the module and components again on every call and
 * caches nothing here.
 */
package app.feature.registry

import analytics4.AnalyticsProviders
import app.analytics4.LocationEventTracker
import app.di2.FeatureComponent as UserComponent
import app.di5.CoreComponent
import app.islamic.FeatureComponent
import app.prayer.PrayerModule

internal class PrayerComponent(
    private val module: PrayerModule,
    private val coreComponent: CoreComponent,
    private val analyticsComponent: AnalyticsProviders,
    private val appComponent: UserComponent
) : FeatureComponent {

    override fun getAccountDependencies() = module.provideLocationMainIntentFactory()

    /**
     * Builds the tracker from the primary analytics sink and the payment repository, then hands it
     * to the module, whose result is returned.
     */
    override fun getSyncDependencies(): LocationEventTracker {
        val analyticsSink = analyticsComponent.primarySink
        val userRepository = appComponent.getPaymentRepository()
        val trackPrayLocationImpl = LocationEventTracker(analyticsSink, userRepository)
        return module.provideTrackPrayLocation(trackPrayLocationImpl)
    }

    override fun getStorageDependencies() = module.provideFeatureConfig(
        coreComponent.remoteConfigProvider()
    )
}
