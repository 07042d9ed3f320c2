package app.help.network

import analytics4.AnalyticsProviders
import app.context.ServiceLocator

/**
 * Process-wide holder of the cache graph that the wallet feature reads. The start assigns
 * [cacheComponent] before the first read; an earlier read throws UninitializedPropertyAccessException.
 * The analytics graph is the one [AnalyticsComponentHolder] keeps.
 */
object HelpNetworkComponentHolder {
    lateinit var cacheComponent: ServiceLocator

    val analyticsComponent: AnalyticsProviders
        get() = AnalyticsComponentHolder.analyticsComponent
}
