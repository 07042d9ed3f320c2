package app.main.application.router

import analytics2.CompositeAnalyticsTracker
import app.common.router.IAnalyticsRouter

/**
 * The router that reports analytics through the Application's tracker.
 */
class AnalyticsRouter(val analyticsProvider: CompositeAnalyticsTracker) : IAnalyticsRouter {
    override fun analyticsRouter(): IAnalyticsRouter = this
}
