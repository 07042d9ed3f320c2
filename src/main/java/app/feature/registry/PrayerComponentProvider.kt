package app.feature.registry

import app.core.di.CoreComponentHolder
import app.di2.ComponentLocator
import app.di4.ComponentHolder
import app.main.analytics.AnalyticsInjector
import app.islamic.IslamicApiProvider

object PrayerComponentProvider {

    /**
     * Holders are read on every call; nothing is cached in this object.
     */
    fun provideComponent() = FeatureProviderRegistry(
        analyticsSinks = AnalyticsInjector.analyticsComponent,
        coreComponent = CoreComponentHolder.coreComponent,
        islamicApi = IslamicApiProvider.islamicApi,
        provider = ComponentHolder.componentLazy,
        featureComponent = ComponentLocator.getComponent()
    )
}
