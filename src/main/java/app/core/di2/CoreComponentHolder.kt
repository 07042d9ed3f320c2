package app.core.di2

import app.help.network.AnalyticsComponentHolder
import app.deeplink.DeepLinkComponentHolder
import app.deeplink2.DeepLinkComponent
import app.help.network.HelpNetworkComponentHolder as NetworkComponents

/**
 * Holds the [WebComponent], created on first use.
 */
object CoreComponentHolder {
    /**
     * Default lazy is synchronized, so concurrent first calls share one instance.
     */
    private val lazyComponent = lazy {
        WebComponentImpl(
            AnalyticsComponentHolder.analyticsComponent,
            NetworkComponents.cacheComponent,
            app.core.di.CoreComponentHolder.coreComponent,
            DeepLinkComponentHolder.deepLinkComponent
        )
    }

    /**
     * Returns the shared [WebComponent] instance.
     */
    fun getCoreComponent(): WebComponent = lazyComponent.value
}
