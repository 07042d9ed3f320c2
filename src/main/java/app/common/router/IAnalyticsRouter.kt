package app.common.router

/**
 * Hands out the router that reports analytics; the Application implements it.
 */
interface IAnalyticsRouter {
    fun analyticsRouter(): IAnalyticsRouter
}
