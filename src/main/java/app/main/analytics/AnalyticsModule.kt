package app.main.analytics

/**
 * The Application and its analytics component name the module here; it is the one in analytics4.
 */
typealias AnalyticsModule = analytics4.ServiceModule
