/*
 * Turns an app link string into an activity launch. The string is parsed to a Uri, a UTM update is
 * fired in the application scope, and a CampaignAction activity may take the Uri first. Otherwise
 * DeepLinkDelegate resolves the activity's own intent, and the matched kind decides what gets
 * started. Every link that parses and is not taken by the activity ends with a local broadcast
 * describing the outcome.
 */
package app.deeplink2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics3.UpdateUtm
import app.deeplink.DeepLinkKind
import kotlinx.coroutines.launch
import navigation3.ActivityLauncher
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import scopes.ApplicationScope

class AppLinkRouter(
    val deepLinkDelegate: DeepLinkDelegate,
    val updateUtm: UpdateUtm
) : ActivityLauncher {

    override fun launch(activity: Activity, appLink: String, bundle: Bundle) {
        val scheme = appLink.toHttpUrlOrNull()?.scheme
        val isWebLink = scheme == "http" || scheme == "https"
        // A link that cannot be parsed returns here, before the UTM update, routing or broadcast.
        val uri = try {
            appLink.toUri()
        } catch (e: Exception) {
            null
        } ?: return
        // The update is launched and not awaited, so it runs even when the activity consumes the
        // Uri on the next line.
        ApplicationScope.launch { updateUtm.execute(UpdateUtm.Params(appLink)) }
        if (activity is CampaignAction && activity.handleUri(uri)) return

        // This changes the activity's own intent in place, so the new data and extras stay on it
        // after this call.
        val intent = activity.intent.apply {
            data = uri
            putExtras(bundle)
        }
        val data = intent.data
        // The template is looked up from the data string, and a null data passes a null template.
        val result = deepLinkDelegate.resolve(
            activity,
            intent,
            data?.let { deepLinkDelegate.findTemplate(it.toString()) }
        )

        // The kind chosen below is read from result.failure. When it is null, nothing is started
        // even on success.
        val matchResult = result.failure
        val successful = result.successful
        if (successful) {
            when (matchResult?.kind) {
                is DeepLinkKind.BackStack -> {
                    val methodResult = result.methodResult
                    val taskStackBuilder = methodResult.taskStackBuilder
                    // A task stack builder takes priority, and the single intent is only a
                    // fallback.
                    if (taskStackBuilder != null) {
                        taskStackBuilder.startActivities()
                    } else {
                        methodResult.intent?.let { activity.startActivity(it) }
                    }
                }

                is DeepLinkKind.Direct -> {
                    result.methodResult.intent?.let { activity.startActivity(it) }
                }

                is DeepLinkKind.Deferred -> {
                    // A deferred link only runs the payload's handler and starts no activity here.
                    result.payload?.handler?.handle()
                }

                null -> {}
            }
        }

        // Notify deep link listeners about the outcome
        val uriTemplate = matchResult?.kind?.uriTemplate
        // The broadcast goes out on success and failure alike. A missing Uri or template is sent
        // as an empty string, and the error is attached only on failure.
        val broadcast = Intent().apply {
            action = "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"
            putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", data?.toString() ?: "")
            putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", uriTemplate ?: "")
            putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", successful)
            if (!successful) {
                putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", result.error)
            }
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcast)
    }
}
