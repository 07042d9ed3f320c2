/*
 * When applied to a WebView, turns on JavaScript and DOM storage in its settings, and one shared
 * instance sits in a static field.
 */
package app.news

import android.webkit.WebView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class WebViewSettings : Lambda<Unit>(1), Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    companion object {
        @JvmField
        val instance = WebViewSettings()
    }
}
