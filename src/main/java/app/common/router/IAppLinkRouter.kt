package app.common.router

/**
 * Hands out the router that opens app links; the Application implements it.
 */
interface IAppLinkRouter {
    fun appLinkRouter(): IAppLinkRouter
}
