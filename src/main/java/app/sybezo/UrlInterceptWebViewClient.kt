/*
 * Decides which WebView navigations the app handles itself instead of the WebView loading them.
 * Both `shouldOverrideUrlLoading` overloads reduce their argument to a URL string and pass it to
 * `interceptUrl`. That method reports any intercepted URL to `callback`.
 */
package app.sybezo

import android.webkit.WebResourceRequest
import android.webkit.WebView
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.google.accompanist.web.AccompanistWebViewClient

@Suppress("DEPRECATION")
class UrlInterceptWebViewClient(
    private val linkMarker: String,
    private val callback: (String) -> Unit,
) : AccompanistWebViewClient() {

    /**
     * Returns true, and so blocks the WebView's own load, for every http or https URL and for any
     * URL beginning with `linkMarker`.
     */
    private fun interceptUrl(url: String): Boolean {
        val httpUrl = url.toHttpUrlOrNull()
        val scheme = httpUrl?.scheme
        val isHttpProtocol = (scheme == "http") || (scheme == "https")
        // The match is case-sensitive, because `ignoreCase` is false.
        val isProvidedUrl = url.startsWith(linkMarker, false)

        // The callback fires only when the result is true, so unhandled URLs never reach it.
        return (isHttpProtocol || isProvidedUrl)
            .also { if (it) callback(url) }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return interceptUrl(url ?: "")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return interceptUrl(request?.url?.toString() ?: "")
    }
}
