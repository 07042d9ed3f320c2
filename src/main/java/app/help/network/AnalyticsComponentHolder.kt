package app.help.network

import analytics4.AnalyticsProviders

/**
 * Process-wide holder of the analytics graph. It must be assigned before the first read; an
 * earlier read throws UninitializedPropertyAccessException.
 */
object AnalyticsComponentHolder {
    @get:JvmName("analyticsComponent")
    lateinit var analyticsComponent: AnalyticsProviders

    fun getAnalyticsComponent(): AnalyticsProviders = analyticsComponent
}
