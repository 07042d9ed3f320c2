package app.webview

import app.webview.core.WebChromeClient2
import app.webview.core.WebViewClient2
import app.webview.core.WebViewNavigator
import app.webview.core.WebViewState

/**
 * Bundles the four web view collaborators so they travel together.
 */
data class WebViewParam(
    val webViewClient: WebViewClient2,
    val webViewState: WebViewState,
    val webChromeClient: WebChromeClient2,
    val webViewNavigator: WebViewNavigator,
)
