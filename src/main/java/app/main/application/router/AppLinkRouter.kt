package app.main.application.router

import app.common.router.IAppLinkRouter
import app.deeplink2.DeepLinkDelegate
import app.di.module.NetworkDebugConfig

/**
 * The router that opens app links through the Application's [DeepLinkDelegate].
 */
class AppLinkRouter(
    val deepLinkDelegate: DeepLinkDelegate,
    val networkDebugConfig: NetworkDebugConfig,
) : IAppLinkRouter {
    override fun appLinkRouter(): IAppLinkRouter = this
}
