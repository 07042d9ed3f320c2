package app.main.application.router

import app.common.router.INavigationRouter

/**
 * The router that opens the app's screens, which the Application hands out.
 */
class NavigationRouter : INavigationRouter {
    override fun navigationRouter(): INavigationRouter = this
}
