package app.common.router

/**
 * Hands out the router that opens the app's screens; the Application implements it.
 */
interface INavigationRouter {
    fun navigationRouter(): INavigationRouter
}
