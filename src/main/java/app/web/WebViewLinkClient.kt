/*
 * Steers WebView navigation for a `WebActivity`. Web links load in place. Links using the app's
 * deep-link scheme go to `routeUrl`. Any other scheme is handed to the system as an `ACTION_VIEW`
 * intent. `routeUrl` either hands the link to the analytics deferred-deep-link handler or launches
 * it through `ActivityLauncher`. After each page load, the action-bar title is refreshed.
 */
package app.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alvitec.android.commonandroid.R
import com.alvitec.android.web.WebActivity
import java.util.Locale
import navigation3.ActivityLauncher

class WebViewLinkClient(private val activity: WebActivity) : WebViewClient() {
    private fun routeUrl(url: String) {
        // `getBooleanQueryParameter` treats a value of "false" or "0" as false and anything else
        // present as true. For example, `?open_in_new=1` gives true. A non-hierarchical URI
        // throws, which is logged and treated as false.
        val isOpenInNewTask = try {
            Uri.parse(url).getBooleanQueryParameter("open_in_new", false)
        } catch (e: Exception) {
            activity.tracker.logException(e)
            false
        }

        if (isOpenInNewTask) {
            activity.analytics.run {
                // The URL is stored on analytics before `handleDeferredDeepLink` is called, which
                // reads it from there.
                deferredDeepLink = url
                handleDeferredDeepLink(activity)
            }
        } else {
            ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(activity.navigationHelper, activity, url)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.supportActionBar?.apply {
            // Title priority is the activity's `pageTitle`, then the page's own title, then the
            // app name. Empty strings fall through to the next option.
            title = activity.pageTitle.value.takeIf { it.isNotEmpty() }
                ?: view.title.takeIf { it?.isNotEmpty() == true }
                        ?: activity.getString(R.string.app_name)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        // This older overload compares the scheme as given, with no lowercasing.
        return when (uri.scheme) {
            "http", "https" -> super.shouldOverrideUrlLoading(view, url)
            activity.getString(R.string.deep_link_scheme) -> {
                routeUrl(url)
                true
            }

            else -> {
                Intent(Intent.ACTION_VIEW).apply {
                    data = uri
                    try {
                        // Schemes such as mailto or tel open in another app. If no app handles the
                        // scheme, the error is only logged, and true still keeps the WebView from
                        // trying.
                        activity.startActivity(this)
                    } catch (e: Throwable) {
                        activity.tracker.logException(e)
                    }
                }
                true
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The scheme is lowercased with the default locale, so HTTPS and https match alike.
        val schema = request?.url?.scheme?.lowercase(Locale.getDefault())
        return when (schema) {
            "http", "https" -> false
            activity.getString(R.string.deep_link_scheme) -> {
                routeUrl(request?.url.toString())
                true
            }

            else -> {
                val uri = request?.url?.toString()
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(uri)
                    try {
                        activity.startActivity(this)
                    } catch (e: Throwable) {
                        activity.tracker.logException(e)
                    }
                }
                true
            }
        }
    }
}
