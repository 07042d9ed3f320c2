/*
 * Sets up each new WebView to fill its parent with no scrolling or scrollbar. It enables
 * JavaScript and lays pages out to the page width using the wide viewport and overview mode.
 */
package app.sybezo

import android.view.ViewGroup

internal val WebViewConfigurer: (android.webkit.WebView) -> Unit = {
    it.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
    it.isScrollContainer = false
    it.isVerticalScrollBarEnabled = false
    it.settings.javaScriptEnabled = true
    it.settings.loadWithOverviewMode = true
    it.settings.useWideViewPort = true
}
