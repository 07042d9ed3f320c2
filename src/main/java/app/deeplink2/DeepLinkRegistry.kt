package app.deeplink2

import navigation3.ActivityLauncher

/**
 * The deep-link graph as the feature components keep it: the Application's [DeepLinkDelegate]
 * the handler that routes the pending (deferred) link from the splash or the login screen, and
 * the launcher that opens an app link from a screen.
 */
interface DeepLinkRegistry {
    fun getDelegate(): DeepLinkDelegate

    fun deepLinkHandler(): DeepLinkHandler

    fun activityLauncher(): ActivityLauncher
}
