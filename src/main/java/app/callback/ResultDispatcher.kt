/*
 * Bundles three callback roles into one object, and casts dispatchPayload according to the
 * callback actually invoked. An activity result goes to a home container host or a FileDownloader,
 * an AppsFlyer deep link goes to SplashActivity, and a Play services task continuation forwards
 * into a TaskCompletionSource. dispatchId only matters for activity results. A payload of the
 * wrong type for the invoked callback fails with a ClassCastException at the cast.
 */
package app.callback

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.alvitec.android.home.feature.container.HomeContainerAction
import app.home.callbacks.ContainerHost2
import com.alvitec.android.ui.splash.SplashActivity
import com.alvitec.android.ui.splash.SplashViewModel
import app.listeners.FileDownloader
import entry.EntryFrom
import java.util.ArrayList

class ResultDispatcher(
    val dispatchPayload: Any?,
    val dispatchId: Int
) : ActivityResultCallback<Any?>,
    Continuation<Any?, Any?>,
    DeepLinkListener {

    override fun onActivityResult(payload: Any?) {
        // Id 0 treats the payload as a home container's activity result. Any other id treats
        // it as a FileDownloader permission result.
        when (dispatchId) {
            0 -> {
                with(dispatchPayload as ContainerHost2) {
                    payload as ActivityResult
                    // Only an OK result updates the entry source. A cancelled or other result
                    // sends no action.
                    if (payload.resultCode == Activity.RESULT_OK) {
                        val dataIntent = payload.data
                        // Falls back to EntryFrom.HOME when there is no data intent, or when the
                        // extra is absent or not an EntryFrom.
                        val entryFrom = if (dataIntent != null) {
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                IntentExtras.getEntryFrom(dataIntent) as? EntryFrom
                            } else {
                                @Suppress("DEPRECATION")
                                dataIntent.getSerializableExtra("key_entry_from") as? EntryFrom
                            }) ?: EntryFrom.HOME
                        } else {
                            EntryFrom.HOME
                        }
                        container.send(HomeContainerAction.UpdateEntryFrom(entryFrom))
                    }

                }
            }
            else -> {
                with(dispatchPayload as FileDownloader) {
                    // The payload is read as the permission-granted flag. The pending file is
                    // saved only when permission is granted and pendingFileData is non-null;
                    // otherwise nothing is done.
                    if (payload as Boolean) {
                        pendingFileData?.let { saveWithPermission(it) }
                    }
                }
            }
        }
    }

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        (dispatchPayload as SplashActivity).apply {
            // A missing or empty deep link value ends handling here, so neither the view model nor
            // the deferred handler hears about it.
            if (deepLinkResult.deepLink.deepLinkValue.isNullOrEmpty()) return

            // Click event keys outside this set are appended to the deep link value as query parameters
            val ignoreParams = setOf(
                "deep_link_value",
                "match_type",
                "click_http_referrer",
                "media_source",
                "campaign",
                "campaign_id",
                "af_sub1",
                "af_sub2",
                "af_sub3",
                "af_sub4",
                "af_sub5",
                "is_deferred"
            )

            var paramsUrl = deepLinkResult.deepLink.deepLinkValue ?: ""
            val params = ArrayList<String>()
            deepLinkResult.deepLink.clickEvent.keys().forEach {
                if (!ignoreParams.contains(it)) {
                    params.add(it)
                }
            }
            // Appends a '?' and then name=value pairs joined by '&'. For the value "donate" with
            // extra keys a=1 and b=2, the result is "donate?a=1&b=2". Pair order follows the click
            // event's key iteration.
            if (params.isEmpty().not()) {
                paramsUrl = "$paramsUrl?"
                params.forEachIndexed { index, s ->
                    paramsUrl += "$s=${deepLinkResult.deepLink.getStringValue(s)}"
                    if (index != params.size - 1) {
                        paramsUrl += "&"
                    }
                }
            }

            sendIntent(SplashViewModel.Intent.OnAppsFlyerDeeplinkReceived(paramsUrl))
            deferredDeepLinkHandler.deferredDeepLink = paramsUrl
        }

    }

    override fun then(task: Task<Any?>): Any? {
        // A failed task with no exception leaves the completion source unset. The try variants
        // return without throwing if it was already completed. The continuation itself always
        // yields null.
        if (task.isSuccessful) {
            (dispatchPayload as TaskCompletionSource<Any?>).trySetResult(task.result)
        } else if (task.exception != null) {
            (dispatchPayload as TaskCompletionSource<Any?>).trySetException(task.exception!!)
        }
        return null
    }
}
