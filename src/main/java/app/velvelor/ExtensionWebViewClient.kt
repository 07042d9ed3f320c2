/*
 * Forwards WebView page events to the onPageLoaded, onPageTitleChanged, onError and onUrlClicked
 * callbacks reached through view.s, and records failures in view.y so that later finished pages
 * are not reported as loaded. The newer error overloads set the flag only for main-frame requests,
 * while the older overload sets it on every call. Valid URLs that a navigation would open are sent
 * to view.t and onUrlClicked instead of loading in place.
 */
package app.velvelor

import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView

internal class ExtensionWebViewClient(val view: ConversationExtensionView) : WebViewClient() {
    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        // A load is reported only when progress is complete and no error was flagged; once y is
        // true, later finished pages stay silent because nothing here resets it.
        if (webView != null && webView.progress == 100 && !view.y) {
            view.s.onPageLoaded.invoke()
            // A title is passed on only when it differs from the URL, so a page whose title equals
            // its address reports no title change.
            if (webView.title != webView.url) {
                view.s.onPageTitleChanged.invoke(webView.title)
            }
        }
    }

    override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Failures of sub-resources such as images or scripts are ignored; only main-frame
        // failures reach onError.
        if (request?.isForMainFrame == true) {
            view.s.onError.invoke()
            view.y = true
        }
        super.onReceivedError(webView, request, error)
    }

    override fun onReceivedHttpError(
        webView: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        if (request?.isForMainFrame == true) {
            view.s.onError.invoke()
            view.y = true
        }
        super.onReceivedHttpError(webView, request, errorResponse)
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        val isValidUrl = request?.url != null && URLUtil.isValidUrl(request.url.toString())
        // Valid main-frame URLs are handed to the rendering instead of being loaded here.
        return if (request != null && request.isForMainFrame && isValidUrl) {
            view.t()
            request.url?.let { uri ->
                view.s.onUrlClicked.invoke(uri.toString())
            }
            true
        } else {
            super.shouldOverrideUrlLoading(webView, request)
        }
    }

    /**
     * This overload has no request to inspect, so every call it receives counts as a failure.
     */
    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        view.s.onError.invoke()
        view.y = true
        super.onReceivedError(webView, errorCode, description, failingUrl)
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        // Returning true stops the WebView from loading the URL itself; null or invalid URLs fall
        // through to the default handling.
        return if (url != null && URLUtil.isValidUrl(url)) {
            view.t()
            view.s.onUrlClicked.invoke(url)
            true
        } else {
            super.shouldOverrideUrlLoading(webView, url)
        }
    }
}
