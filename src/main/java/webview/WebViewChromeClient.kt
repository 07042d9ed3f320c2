/*
 * Adapts Accompanist's chrome client so the host supplies permission, file-chooser and
 * fullscreen-view behaviour as lambdas. The handler types accept a nullable callback and params,
 * but these overrides always pass non-null values.
 */
package webview

import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.WebViewState
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Each WebChromeClient callback is forwarded to its injected handler. The state is given at
 * construction.
 */
class WebViewChromeClient(
    webViewState: WebViewState,
    private val onPermissionRequestHandler: (PermissionRequest) -> Unit,
    private val onFileChooserHandler: (WebView, ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean,
    private val onShowCustomViewHandler: (View?, WebChromeClient.CustomViewCallback?) -> Unit,
    private val onHideCustomViewHandler: () -> Unit
) : AccompanistWebChromeClient() {
    /**
     * The state starts as the constructor's argument, so the inherited callbacks that are not
     * overridden here have a state to use.
     */
    override var state: WebViewState = webViewState
    
    /**
     * The handler owns the request, since this method neither grants nor denies it.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        onPermissionRequestHandler.invoke(request)
    }
    
    /**
     * The result goes straight back to WebView. Under WebChromeClient's contract, returning true
     * obliges the handler to call callback.onReceiveValue later, with null to cancel.
     */
    override fun onShowFileChooser(
        view: WebView,
        callback: ValueCallback<Array<Uri>>,
        params: WebChromeClient.FileChooserParams
    ): Boolean {
        return onFileChooserHandler.invoke(view, callback, params)
    }
    
    /**
     * The view and callback given here are what the host must later dismiss when onHideCustomView
     * fires.
     */
    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        onShowCustomViewHandler.invoke(view, callback)
    }
    
    override fun onHideCustomView() {
        onHideCustomViewHandler.invoke()
    }
}
