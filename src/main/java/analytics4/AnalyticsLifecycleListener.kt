/*
 * Activity lifecycle callback that reacts only to pauses. Each time any activity pauses, it
 * launches a coroutine in the supplied scope to record the last active time; every other callback
 * does nothing.
 */
package analytics4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.analytics3.UpdateLastActiveTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsLifecycleListener constructor(
    private val updateLastActiveTime: UpdateLastActiveTime,
    coroutineScope: CoroutineScope,
) : Application.ActivityLifecycleCallbacks {

    private val coroutineScope: CoroutineScope = coroutineScope

    interface Factory {
        fun create(coroutineScope: CoroutineScope): AnalyticsLifecycleListener
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) {
        // Launched rather than called because the update is a suspend function and lifecycle
        // callbacks run synchronously, so the callback returns without waiting for it.
        coroutineScope.launch {
            updateLastActiveTime.executeSuspend(null)
        }
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
