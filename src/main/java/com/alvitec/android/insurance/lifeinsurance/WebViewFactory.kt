/*
 * Builds the screen's WebView. It wires in the remembered clients, turns on JavaScript and DOM
 * storage, and registers scroll, JavaScript and download hooks that turn page activity into
 * LifeInsuranceUiEvent values. Only after that does it load the url.
 */
package com.alvitec.android.insurance.lifeinsurance

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import com.clevertap.android.sdk.CTWebInterface
import com.clevertap.android.sdk.CleverTapAPI
import app.insurance.life.ScrollDepthListener
import app.insurance.life.WebDownloadListener
import app.webview.WebViewParam
import webview.Base64DownloadBridge

class WebViewFactory(
    private val clients: WebViewParam,
    private val onUIEvent: (LifeInsuranceUiEvent) -> Unit,
    private val cleverTap: CleverTapAPI?,
    private val url: String
) : (Context) -> WebView {
    @SuppressLint("SetJavaScriptEnabled")
    override operator fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            webChromeClient = clients.webChromeClient
            webViewClient = clients.webViewClient

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = false
                allowContentAccess = true
            }

            // View.setOnScrollChangeListener needs API 23, so older devices send no scroll-depth
            // events.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setOnScrollChangeListener(ScrollDepthListener(this) { scrollDepth ->
                    onUIEvent(LifeInsuranceUiEvent.OnScrollDepth(scrollDepth))
                })
            }
            // Both interfaces are added before loadUrl because injected objects become visible to
            // page scripts only from the next page load; scripts reach them by the names CleverTap
            // and android.
            addJavascriptInterface(CTWebInterface(cleverTap), "CleverTap")
            addJavascriptInterface(Base64DownloadBridge(Base64DownloadHandler(onUIEvent)), "android")

            // Ordinary download requests go through this listener, separate from the
            // Base64DownloadHandler path registered on the android interface.
            setDownloadListener(WebDownloadListener(this, onUIEvent))

            loadUrl(url)
        }
    }
}
