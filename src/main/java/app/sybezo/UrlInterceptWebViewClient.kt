package app.sybezo

import android.webkit.WebResourceRequest
import android.webkit.WebView
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlin.text.p_2
import webview.WebViewClient2

@Suppress("DEPRECATION")
class UrlInterceptWebViewClient(
    private val linkMarker: String,
    private val callback: (String) -> Unit,
) : WebViewClient2() {

    private fun interceptUrl(url: String): Boolean {
        val httpUrl = url.toHttpUrlOrNull()
        val scheme = httpUrl?.scheme
        val isHttpProtocol = (scheme == "http") || (scheme == "https")
        val isProvidedUrl = p_2.u(url, linkMarker, false)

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
