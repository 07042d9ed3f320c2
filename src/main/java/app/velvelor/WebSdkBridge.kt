/*
 * Exposes close and setTitle to page script through @JavascriptInterface and relays each call
 * straight to the action given at construction; the title may arrive as null.
 */
package app.velvelor

import android.webkit.JavascriptInterface
import app.http.WebSdkCloseAction
import app.ui.compose.ArgumentSwitchLambda

internal class WebSdkBridge(
    val onWebSdkClose: WebSdkCloseAction,
    val onWebSdkUpdateTitle: ArgumentSwitchLambda
) {
    @JavascriptInterface
    fun close() {
        onWebSdkClose.invoke()
    }

    @JavascriptInterface
    fun setTitle(title: String?) {
        onWebSdkUpdateTitle.invoke(title)
    }
}
