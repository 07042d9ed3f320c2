package webview

import A5.b_2
import A5.k_2
import A5.n_2
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.home.ui.LifeInsuranceUrlHandler

class WebViewNavigationClient(
    webViewState: n_2,
    webViewNavigator: k_2,
    private val shouldOverrideUrlLoadingHandler: LifeInsuranceUrlHandler
) : b_2() {
    init {
        a = webViewState
        b = webViewNavigator
    }
    
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning true stops the WebView loading this request. Returning false lets the load go
        // ahead.
        return shouldOverrideUrlLoadingHandler.invoke(view, request)
    }
}
