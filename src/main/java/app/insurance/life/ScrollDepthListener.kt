/*
 * Reports how far the web view has been scrolled as a percentage of its scrollable height, calling
 * scrollDepth on each scroll change.
 */
package app.insurance.life

import android.view.View
import android.webkit.WebView

internal class ScrollDepthListener(
    private val webView: WebView,
    private val scrollDepth: (Float) -> Unit
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val webViewContentHeight = webView.contentHeight * webView.scaleY
        val scale = webView.resources.displayMetrics.density
        val webViewHeight = webViewContentHeight * scale
        val scrollableHeight = webViewHeight - webView.height - 1f * scale
        // For example, contentHeight 1000, scaleY 1 and density 2 give 2000; with height 800 the
        // scrollable height is 2000 − 800 − 2 = 1198, so a scrollY of 599 reports 50. Values are
        // capped at 100, but the result has no lower bound.
        scrollDepth((scrollY / scrollableHeight).coerceAtMost(1f) * 100f)
    }
}
