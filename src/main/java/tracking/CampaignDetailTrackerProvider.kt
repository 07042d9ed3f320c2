package tracking

import analytics4.EventSink
import analytics4.FacebookAnalytics
import app.analytics3.GetUtm
import app.campaign.di.CampaignComponent
import javax.inject.Provider

// Builds the campaign detail tracker (variant 0). Another version's second product, a messaging
// object built by a second constructor (variant 1), stands in OtherVersionTrackerProviderBranches.kt.
class CampaignDetailTrackerProvider : Provider<Any> {
    /**
     * Set only by the constructors: 0 in this one, 1 in the other version's second one. The fields below are shared by both variants, and their names fit
     * variant 0 only.
     */
    val variant: Int
    /**
     * Typed Any because the two constructors pass different types. Variant 0 casts it back to Provider
     * when get() runs.
     */
    val getUtmProvider: Any
    val clevertapAnalyticsProvider: Provider<*>
    val appsflyerAnalyticsProvider: Provider<*>
    val firebaseAnalyticsProvider: Provider<*>
    val facebookAnalyticsProvider: Provider<*>

    constructor(
        clevertapAnalyticsProvider: Provider<*>,
        appsflyerAnalyticsProvider: Provider<*>,
        firebaseAnalyticsProvider: Provider<*>,
        facebookAnalyticsProvider: CampaignComponent.FacebookAnalyticsProvider,
        getUtmProvider: CampaignComponent.GetUtmProvider
    ) {
        variant = 0
        this.clevertapAnalyticsProvider = clevertapAnalyticsProvider
        this.appsflyerAnalyticsProvider = appsflyerAnalyticsProvider
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider
        this.facebookAnalyticsProvider = facebookAnalyticsProvider
        this.getUtmProvider = getUtmProvider
    }

    /**
     * Every call builds a new object, and nothing is cached. A provider that yields an unexpected
     * type throws ClassCastException here, not at construction.
     */
    override fun get(): Any = run {
        run {
            val clevertapAnalytics = clevertapAnalyticsProvider.get() as EventSink
            val appsflyerAnalytics = appsflyerAnalyticsProvider.get() as EventSink
            val firebaseAnalytics = firebaseAnalyticsProvider.get() as EventSink
            val facebookAnalytics = facebookAnalyticsProvider.get() as FacebookAnalytics
            // This cast succeeds only because the first constructor stores a CampaignDetailTracker
            // provider type that get() expects to be a Provider.
            val getUtm = (getUtmProvider as Provider<*>).get() as GetUtm
            CampaignDetailTracker(
                clevertapAnalytics = clevertapAnalytics,
                appsflyerAnalytics = appsflyerAnalytics,
                firebaseAnalytics = firebaseAnalytics,
                facebookAnalytics = facebookAnalytics,
                getUtm = getUtm
            )
        }

    }
}
