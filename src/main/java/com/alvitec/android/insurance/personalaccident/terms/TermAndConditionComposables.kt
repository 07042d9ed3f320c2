package com.alvitec.android.insurance.personalaccident.terms

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import app.extras.WebViewDownloadListener
import app.listeners.FileData
import ui.theme2.Card
import webview.Base64DownloadBridge

@Composable
fun TermAndConditionScreen(
    state: TermAndConditionContract.State,
    sendIntent: (TermAndConditionContract.TermAndConditionIntent) -> Unit,
    onUIEvent: (TermAndConditionUIEvent) -> Unit
) {
    // The top bar and body are built as objects and invoked at once, passing the Scaffold padding
    // to the body.
    Card {
        Scaffold(
            topBar = { TermAndConditionScreenContent(state, sendIntent)() },
            content = { paddingValues -> TermAndConditionBodyContent(state, onUIEvent)(paddingValues) }
        )
    }
}

@Composable
internal fun WebViewContent(
    state: TermAndConditionContract.State,
    onUIEvent: (TermAndConditionUIEvent) -> Unit
) {
    // The factory runs once per AndroidView. There is no update block, so state.httpUrl is loaded only
    // when the WebView is created and later state changes do not reload it.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // JavaScript and DOM storage are needed by the page and the bridge. File and
                // content access are off, so the page cannot open file or content URLs.
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = false
                    allowContentAccess = false
                }

                /* Add Base 64 Handler for WebView. */
                addJavascriptInterface(
                    Base64DownloadBridge { base64, url, contentDisposition, mimetype ->
                        onUIEvent(
                            TermAndConditionUIEvent.OnDownloadStarted(
                                FileData(
                                    encodingType = FileData.EncodingType.BASE64,
                                    base64Data = base64,
                                    url = url,
                                    contentDisposition = contentDisposition,
                                    mimeType = mimetype
                                )
                            )
                        )
                    },
                    "android"
                )

                // Ordinary URL downloads go through this listener. Base64 downloads come through
                // the "android" bridge instead, and both end up as OnDownloadStarted.
                setDownloadListener(
                    WebViewDownloadListener(
                        webView = this,
                        onUiEvent = onUIEvent
                    )
                )

                loadUrl(state.httpUrl.toString())
            }
        }
    )
}
