/*
 * Adapts UI events into handleUiEvent calls, reading the WebView's current URL at each event, or
 * "" when none.
 */
package com.alvitec.android.insurance.webview

import app.webview.WebViewParam
import insurance.ui.UiEvent

internal class WebViewEventHandler(
    private val viewModel: ContentReducer,
    private val callbacks: WebViewParam
) : (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {
        val url = callbacks.webViewState.value.url.orEmpty()
        handleUiEvent(event, viewModel, url)
    }
}
