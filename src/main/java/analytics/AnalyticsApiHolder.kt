package analytics

import app.common.provider.ServiceRegistry

/**
 * Holds the account API that buildAppComponent hands to HomeComponent, looked up in the
 * ServiceRegistry on first use; a missing registration fails the cast and throws.
 */
object AnalyticsApiHolder {
    val api: AnalyticsTracker by lazy {
        ServiceRegistry.findService(AnalyticsTracker::class.java)?.get() as AnalyticsTracker
    }
}
