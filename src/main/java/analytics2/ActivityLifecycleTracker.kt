/*
 * Copies the CleverTap ID into a user property named ct_objectId each time an activity starts.
 * Every other lifecycle callback does nothing. The class only receives these calls once it is
 * registered with the application as lifecycle callbacks.
 */
package analytics2

import analytics6.AnalyticsProvider
import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI

class ActivityLifecycleTracker(
    private val application: Application,
) : ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // If there is no default CleverTap instance, or it returns no ID, the property is set to
        // an empty string instead of being skipped.
        val objectId =
            CleverTapAPI.getDefaultInstance(application)?.let { it.cleverTapID }.orEmpty()
        AnalyticsProvider.getAnalytics().setUserProperty("ct_objectId", objectId)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
