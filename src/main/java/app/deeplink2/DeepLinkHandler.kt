/*
 * Routes deep links after DeepLinkDelegate resolves them, including a deferred link stored in
 * deferredDeepLink. handleDeferredDeepLink resolves the stored link against the activity's intent,
 * passes the result to routeResult and finishes the activity. routeResult starts the matched
 * intent, usually above a root screen built by navigationRouter.createIntent. Any unsuccessful or
 * unmatched result falls back to that root screen.
 */
package app.deeplink2

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import androidx.core.net.toUri
import analytics4.EventSink
import app.deeplink.DeepLinkKind
import app.deeplink.DeepLinkResult2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import navigation3.ScreenNavigator

class DeepLinkHandler(
    val deepLinkDelegate: DeepLinkDelegate,
    val navigationRouter: ScreenNavigator,
    val crashAnalytics: EventSink
) {

    companion object

    /**
     * A null or empty value means there is no pending deferred link. It is reset to an empty
     * string after every attempt.
     */
    var deferredDeepLink: String? = null

    /**
     * The branch is picked from result.failure's kind. Every path that has no usable intent starts
     * the root intent instead.
     */
    internal fun routeResult(result: DeepLinkResult2, activity: Activity) = with(navigationRouter) {
        if (result.successful) {
            when (result.failure?.kind) {
                //  deeplink need back stack
                is DeepLinkKind.BackStack -> {
                    // Only methodResult.intent is used here, not a task stack builder, and
                    // startWithBackStack builds the stack.
                    val backStackIntent = result.methodResult.intent
                    if (backStackIntent != null) {
                        activity.startWithBackStack(backStackIntent)
                    } else {
                        activity.startActivity(navigationRouter.createIntent(activity))
                    }
                }
                // deepLink go to new activity
                is DeepLinkKind.Direct -> {
                    result.methodResult.intent?.let { activity.startWithBackStack(it) }
                    // if intent null should access root activity
                        ?: activity.startActivity(navigationRouter.createIntent(activity))
                }

                is DeepLinkKind.Deferred -> {
                    // The root screen is started before the payload handler runs.
                    activity.startActivity(navigationRouter.createIntent(activity))
                    result.payload?.handler?.handle()
                }

                // not any particular deeplink method, can be root Activity
                null -> activity.startActivity(navigationRouter.createIntent(activity))
            }
        } else {
            // deeplink not valid
            activity.startActivity(navigationRouter.createIntent(activity))
        }
    }

    fun handleDeferredDeepLink(activity: Activity) = with(navigationRouter) {
        // With no pending link, initialize(activity) runs and the activity is not finished here.
        if (deferredDeepLink.isNullOrEmpty()) {
            initialize(activity)
        } else {
            FirebaseCrashlytics.getInstance().log("Deferred DeepLink: $deferredDeepLink")
            try {
                val deepLinkUri = deferredDeepLink!!.toUri()
                val intent = activity.intent
                intent.data = deepLinkUri
                val result = deepLinkDelegate.resolve(
                    activity,
                    intent,
                    deepLinkDelegate.findTemplate(
                        deepLinkUri.toString()
                    )
                )
                // The link is cleared before routing, so a later call takes the initialize path
                // even if routing throws.
                deferredDeepLink = ""
                routeResult(result, activity)
                activity.finish()
            } catch (e: Exception) {
                // Any exception from parsing, resolving or routing is logged. The root screen is
                // then opened and the activity finished.
                crashAnalytics.logException(e)
                deferredDeepLink = ""
                activity.startActivity(navigationRouter.createIntent(activity))
                activity.finish()
            }
        }
    }

    /**
     * Starts the intent with a root screen beneath it unless the target is the main activity. For
     * example, a target DetailActivity gives the stack root then DetailActivity, while a target
     * MainActivity is started alone. An intent with no component also gets the root added, because
     * its null class name differs from the main activity's name.
     */
    fun Activity.startWithBackStack(intent: Intent) {
        val taskStackBuilder = TaskStackBuilder.create(this)
        val mainActivity = "com.alvitec.android.ui.main.MainActivity"
        if (intent.component?.className != mainActivity) {
            taskStackBuilder.addNextIntent(navigationRouter.createIntent(this))
        }
        taskStackBuilder.addNextIntent(intent)
        taskStackBuilder.startActivities()
    }
}
