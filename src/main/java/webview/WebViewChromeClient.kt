package webview

import A5.a_2
import A5.n_2
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.insurance.life.FullscreenViewHandler
import app.insurance.life.WebFileChooserHandler
import app.mimezo.AllMimezoViewModel

/**
 * Each WebChromeClient callback is forwarded to its injected handler. The state is stored into the
 * inherited field a at construction.
 */
class WebViewChromeClient(
    webViewState: n_2,
    private val onPermissionRequestHandler: (PermissionRequest) -> Unit,
    private val onFileChooserHandler: WebFileChooserHandler,
    private val onShowCustomViewHandler: FullscreenViewHandler,
    private val onHideCustomViewHandler: AllMimezoViewModel
) : a_2() {
    init {
        a = webViewState
    }
    
    override fun onPermissionRequest(request: PermissionRequest) {
        onPermissionRequestHandler.invoke(request)
    }
    
    override fun onShowFileChooser(
        view: WebView,
        callback: ValueCallback<Array<Uri>>,
        params: WebChromeClient.FileChooserParams
    ): Boolean {
        // If this returns true, the WebView expects callback to be invoked later, even with null.
        // Returning false cancels the chooser.
        return onFileChooserHandler.invoke(view, callback, params)
    }
    
    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        onShowCustomViewHandler.invoke(view, callback)
    }
    
    override fun onHideCustomView() {
        onHideCustomViewHandler.invoke()
    }
}
