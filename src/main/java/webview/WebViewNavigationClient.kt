/*
 * Lets the host decide URL overrides through a lambda, while Accompanist uses the given state and
 * navigator.
 */
package webview

import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import android.webkit.WebResourceRequest
import android.webkit.WebView

class WebViewNavigationClient(
    webViewState: WebViewState,
    webViewNavigator: WebViewNavigator,
    private val shouldOverrideUrlLoadingHandler: (WebView, WebResourceRequest) -> Any
) : AccompanistWebViewClient() {
    override var state: WebViewState = webViewState
    override var navigator: WebViewNavigator = webViewNavigator
    
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The handler must return a Boolean, because any other result fails the cast. Returning
        // true stops the WebView from loading the URL.
        return shouldOverrideUrlLoadingHandler.invoke(view, request) as Boolean
    }
}
