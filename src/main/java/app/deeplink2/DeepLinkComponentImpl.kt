package app.deeplink2

import analytics4.EventSink
import navigation3.ScreenNavigator

/**
 * The registered [DeepLinkComponent]: one [DeepLinkHandler] over the Application's delegate, so
 * that a deferred link set by one screen is the one the next screen routes.
 */
class DeepLinkComponentImpl(
    private val delegate: DeepLinkDelegate,
    navigator: ScreenNavigator,
    crashAnalytics: EventSink,
) : DeepLinkComponent {
    private val handler = DeepLinkHandler(delegate, navigator, crashAnalytics)

    override fun getDelegate(): DeepLinkDelegate = delegate

    override fun deepLinkHandler(): DeepLinkHandler = handler
}
