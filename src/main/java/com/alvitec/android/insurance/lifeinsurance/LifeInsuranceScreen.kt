/*
 * Draws the life-insurance page from the view model's LiveData state, and displayState picks the
 * loading, error or WebView branch. User actions leave as LifeInsuranceUIEvent, and the view model
 * answers by changing the state. For example, isShowConfirmDialog is turned by a LaunchedEffect
 * into showing or hiding the exit sheet, and no gesture can move that sheet. The WebView's two
 * clients are remembered once and live as long as the WebView branch stays in composition.
 */
package com.alvitec.android.insurance.lifeinsurance

import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.insurance.life.ScrollDepthListener
import app.listeners.FileData
import app.ui.compose.Toolbar
import com.alvitec.android.commonui.R as CommonR
import com.alvitec.android.insurance.R
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import components.ErrorStateWithTitle
import insurance.ui.ErrorScreen
import screen.ScreenParams
import theme.IndicatorColor
import theme.MessageTextStyle

/**
 * The life-insurance web page: a loading message, the error state with a retry, or the page, under a
 * toolbar whose back goes through the page's history first. Closing asks first in a bottom sheet.
 * Links the WebView doesn't load itself go to [onOpenUrl]; the page's downloads and scroll depth
 * leave through [onUIEvent], its full-screen view, file and permission requests through [screenParams].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LifeInsuranceScreen(
    lifeInsuranceContent: LiveData<LifeInsuranceViewModel.State>,
    screenParams: ScreenParams,
    onOpenUrl: (url: String, alert: String) -> Unit,
    showToast: (String) -> Unit,
    onUIEvent: (LifeInsuranceUIEvent) -> Unit,
) {
    // Until the LiveData emits, a default State is used, so the first frame shows whatever those
    // defaults select.
    val state by lifeInsuranceContent.observeAsState(LifeInsuranceViewModel.State())
    // The page content comes from state.httpUrl, so a new URL in the state is handed to the
    // WebView.
    val webViewState = rememberWebViewState(state.httpUrl.toString())
    // Holds the WebView's history for canGoBack and navigateBack in onBack below.
    val navigator = rememberWebViewNavigator()
    // Gestures never move the sheet: the exit prompt follows the confirm-dialog flag alone.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
        skipHalfExpanded = true
    )
    // Keyed on the flag, so the effect runs again only when the flag flips. show and hide suspend
    // while the sheet animates.
    LaunchedEffect(state.isShowConfirmDialog) {
        if (state.isShowConfirmDialog) sheetState.show() else sheetState.hide()
    }
    // The system back and the toolbar arrow both use this handler. For example, after following
    // two links in the page, two backs walk the page's history and only the third sends
    // OnBackClick.
    val onBack = {
        if (navigator.canGoBack) navigator.navigateBack() else onUIEvent(LifeInsuranceUIEvent.OnBackClick)
    }
    BackHandler(onBack = onBack)

    // The sheet buttons only send events. The sheet moves only when the view model changes
    // isShowConfirmDialog.
    ModalBottomSheetLayout(
        sheetContent = {
            ErrorScreen(
                pictRes = null,
                msg = stringResource(R.string.kitajaga_exit_confirm_title),
                btn1Text = stringResource(R.string.kitajaga_exit_confirm_cancel_button),
                btn2Text = stringResource(R.string.kitajaga_exit_confirm_confirm_button),
                onClickBtn1 = { onUIEvent(LifeInsuranceUIEvent.OnDismissDialogClick) },
                onClickBtn2 = { onUIEvent(LifeInsuranceUIEvent.OnConfirmCloseClick) }
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = colorResource(id = CommonR.color.black_50),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Toolbar(onLeftClick = onBack)
            when (state.displayState) {
                LifeInsuranceViewModel.State.DisplayState.Loading -> LifeInsuranceLoading()
                LifeInsuranceViewModel.State.DisplayState.ShowError -> {
                    ErrorStateWithTitle(
                        icon = R.drawable.ilcon_saling_bantu_blue,
                        title = stringResource(R.string.kitajaga_error_title),
                        subtitle = stringResource(R.string.kitajaga_error_message)
                    ) {
                        Button(onClick = { onUIEvent(LifeInsuranceUIEvent.OnRetryClick) }) {
                            Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                        }
                    }
                }
                LifeInsuranceViewModel.State.DisplayState.ShowWebview -> {
                    // remember keeps one client across recompositions. That client holds the
                    // onOpenUrl given at its first composition.
                    val client = remember { LifeInsuranceWebViewClient(onOpenUrl) }
                    val chromeClient = remember { LifeInsuranceChromeClient(screenParams) }
                    // onCreated runs once for each new WebView. It turns on JavaScript and DOM
                    // storage and forwards downloads as OnDownloadStarted, with null strings
                    // turned into empty ones. Scroll changes pass through ScrollDepthListener and
                    // leave as OnScrollDepth.
                    WebView(
                        state = webViewState,
                        modifier = Modifier.fillMaxSize(),
                        navigator = navigator,
                        onCreated = { webView ->
                            webView.settings.javaScriptEnabled = true
                            webView.settings.domStorageEnabled = true
                            webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                                onUIEvent(
                                    LifeInsuranceUIEvent.OnDownloadStarted(
                                        FileData(
                                            url = url,
                                            userAgent = userAgent.orEmpty(),
                                            contentDisposition = contentDisposition.orEmpty(),
                                            mimeType = mimeType.orEmpty(),
                                            contentLength = contentLength
                                        )
                                    )
                                )
                            }
                            webView.setOnScrollChangeListener(
                                ScrollDepthListener(webView) { onUIEvent(LifeInsuranceUIEvent.OnScrollDepth(it)) }
                            )
                        },
                        client = client,
                        chromeClient = chromeClient
                    )
                }
            }
        }
    }
}

@Composable
private fun LifeInsuranceLoading() {
    // Centres the spinner with the loading text 16dp below it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(color = IndicatorColor)
            Text(
                text = stringResource(R.string.kitajaga_loading_message),
                modifier = Modifier.padding(top = 16.dp),
                style = MessageTextStyle
            )
        }
    }
}

/** The page loads http(s) links itself; any other link goes to [onOpenUrl]. */
private class LifeInsuranceWebViewClient(
    private val onOpenUrl: (url: String, alert: String) -> Unit
) : AccompanistWebViewClient() {
    /**
     * Returning false lets the WebView load the URL itself. Returning true means the link was
     * handed to onOpenUrl.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives an empty url, which fails the prefix check below and goes to
        // onOpenUrl.
        val url = request?.url?.toString().orEmpty()
        if (url.startsWith("http://") || url.startsWith("https://")) return false
        // The alert argument is empty for every link handed over from here.
        onOpenUrl(url, "")
        return true
    }
}

/** Hands the page's full-screen view, file and permission requests to the activity. */
private class LifeInsuranceChromeClient(
    private val screenParams: ScreenParams
) : AccompanistWebChromeClient() {
    /**
     * The full-screen view and its callback go to screenParams, which must show the view and later
     * call the callback.
     */
    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        screenParams.onShowCustomView(view, callback)
    }

    /**
     * The WebView gets screenParams' answer as is. True claims the request, and filePathCallback
     * must then be answered.
     */
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean = screenParams.onShowFileChooser(webView, filePathCallback, fileChooserParams)

    /**
     * The request goes to screenParams without an answer, so screenParams has to grant or deny it.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        screenParams.onPermissionRequest(request)
    }
}
