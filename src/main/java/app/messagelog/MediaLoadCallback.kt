/*
 * Adapts a three-argument media callback to the handler, forwarding only the uri and size to
 * onWebViewUriClicked.
 */
package app.messagelog

import app.cell.WebViewSize
import app.handler.WebViewUriHandler
import kotlin.Unit

internal class MediaLoadCallback(
    val mediaLoader: WebViewUriHandler
) : (String, WebViewSize, String) -> Unit {
    override fun invoke(uri: String, size: WebViewSize, source: String) {
        mediaLoader.onWebViewUriClicked(uri, size)
    }
}
