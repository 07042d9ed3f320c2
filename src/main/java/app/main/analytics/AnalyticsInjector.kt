package app.main.analytics

import analytics4.AnalyticsProviders

/**
 * Keeps the analytics graph that the Application builds first in onCreate.
 */
object AnalyticsInjector {
    lateinit var analyticsComponent: AnalyticsProviders
}
