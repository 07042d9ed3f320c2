package app.deeplink2

import analytics4.EventSink
import app.analytics3.UpdateUtm
import navigation3.ActivityLauncher
import navigation3.ScreenNavigator

/**
 * The registered [DeepLinkComponent]: one [DeepLinkHandler] over the Application's delegate, so
 * that a deferred link set by one screen is the one the next screen routes.
 */
class DeepLinkComponentImpl(
    private val delegate: DeepLinkDelegate,
    navigator: ScreenNavigator,
    crashAnalytics: EventSink,
    updateUtm: UpdateUtm,
) : DeepLinkComponent {
    private val handler = DeepLinkHandler(delegate, navigator, crashAnalytics)
    private val launcher = AppLinkRouter(delegate, updateUtm)

    override fun getDelegate(): DeepLinkDelegate = delegate

    override fun deepLinkHandler(): DeepLinkHandler = handler

    override fun activityLauncher(): ActivityLauncher = launcher
}
