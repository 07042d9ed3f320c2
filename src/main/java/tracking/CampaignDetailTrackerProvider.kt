package tracking

import analytics4.EventSink
import analytics4.FacebookAnalytics
import app.analytics3.GetUtm
import app.campaign.di.CampaignComponent
import fs.c_2
import Id.k_2
import lorlavex.b_2
import app.conversationlist.Y_2
import javax.inject.Provider
import Vs.x_2

// One factory for two products: variant 0 builds the campaign detail tracker,
// variant 1 builds the messaging object from the four provided dependencies.
class CampaignDetailTrackerProvider : Provider<Any> {
    /**
     * Set only by the constructors: 0 in the first, 1 in the second. get() treats any value other
     * than 0 as variant 1. The fields below are shared by both variants, and their names fit
     * variant 0 only.
     */
    val variant: Int
    /**
     * Typed Any because the two constructors pass different types. Variant 0 casts it back to a_2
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
     * The parameter order differs from the first constructor, with getUtmProvider first, so
     * positional callers must not swap the two.
     */
    constructor(
        getUtmProvider: H7.f_2,
        clevertapAnalyticsProvider: Provider<*>,
        appsflyerAnalyticsProvider: Provider<*>,
        firebaseAnalyticsProvider: Provider<*>,
        facebookAnalyticsProvider: k_2
    ) {
        variant = 1
        this.getUtmProvider = getUtmProvider
        this.clevertapAnalyticsProvider = clevertapAnalyticsProvider
        this.appsflyerAnalyticsProvider = appsflyerAnalyticsProvider
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider
        this.facebookAnalyticsProvider = facebookAnalyticsProvider
    }

    /**
     * Every call builds a new object, and nothing is cached. A provider that yields an unexpected
     * type throws ClassCastException here, not at construction.
     */
    override fun get(): Any = when (variant) {
        0 -> {
            val clevertapAnalytics = clevertapAnalyticsProvider.get() as EventSink
            val appsflyerAnalytics = appsflyerAnalyticsProvider.get() as EventSink
            val firebaseAnalytics = firebaseAnalyticsProvider.get() as EventSink
            val facebookAnalytics = facebookAnalyticsProvider.get() as FacebookAnalytics
            // This cast succeeds only because the first constructor stores a CampaignDetailTracker
            // provider type that get() expects to be an a_2.
            val getUtm = (getUtmProvider as Provider<*>).get() as GetUtm
            CampaignDetailTracker(
                clevertapAnalytics = clevertapAnalytics,
                appsflyerAnalytics = appsflyerAnalytics,
                firebaseAnalytics = firebaseAnalytics,
                facebookAnalytics = facebookAnalytics,
                getUtm = getUtm
            )
        }

        else -> {
            // In this branch the analytics-named fields supply messagingSettings, lorlaVex,
            // activity and repository, in that order, matching the Y_2 arguments.
            val messagingSettings = clevertapAnalyticsProvider.get() as c_2
            val lorlaVex = appsflyerAnalyticsProvider.get() as b_2
            val activity = firebaseAnalyticsProvider.get() as m.f_2
            val repository = facebookAnalyticsProvider.get() as lt.f_2
            // The value is discarded. The access runs before Y_2 is built.
            x_2.a
            Y_2(messagingSettings, lorlaVex, activity, repository)
        }
    }
}
