/*
 * Assembles a FeatureProviderRegistry from global holders, building a new PrayerComponent through
 * PrayerModuleFactory on every provideComponent call.
 */
package app.feature.registry

import app.core.di.CoreComponentHolder
import app.main.analytics.AnalyticsInjector
import app.islamic.IslamicApiProvider
import app.payment.di.PaymentComponentProvider

object PrayerComponentProvider {

    fun provideComponent() = FeatureProviderRegistry(
        AnalyticsInjector.analyticsComponent,
        CoreComponentHolder.coreComponent,
        PrayerModuleFactory().create(),
        IslamicApiProvider.islamicApi.value,
        PaymentComponentProvider.component
    )
}
