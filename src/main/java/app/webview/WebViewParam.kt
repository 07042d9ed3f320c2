/*
 * Holds the Accompanist web view client, state, chrome client and navigator together so they can
 * be passed as one value.
 */
package app.webview

import com.google.accompanist.web.AccompanistWebChromeClient as WebChromeClient2
import com.google.accompanist.web.AccompanistWebViewClient as WebViewClient2
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState

data class WebViewParam(
    val webViewClient: WebViewClient2,
    val webViewState: WebViewState,
    val webChromeClient: WebChromeClient2,
    val webViewNavigator: WebViewNavigator,
)
