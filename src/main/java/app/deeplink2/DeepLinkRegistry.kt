package app.deeplink2

/**
 * The deep-link graph as the feature components keep it: the Application's [DeepLinkDelegate]
 * and the handler that routes the pending (deferred) link from the splash or the login screen.
 */
interface DeepLinkRegistry {
    fun getDelegate(): DeepLinkDelegate

    fun deepLinkHandler(): DeepLinkHandler
}
