/*
 * Shows a web page inside a Compose screen, driven by the LiveData state of KitajagaViewModel, and
 * sends user actions back to it as SupportersState events through handleIntent. WebViewScreen is
 * the entry point: it collects the state, builds the web view state, navigator and bottom sheet,
 * then passes them down through KitajagaContainer to KitajagaContent. There, displayState picks
 * the web view, a loading spinner or an error view with retry. isShowConfirmDialog drives the exit
 * sheet, whose buttons, like back presses and retry, only report events and wait for new state.
 */
package com.alvitec.android.insurance.webview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.alvitec.android.commonui.R
import com.alvitec.android.insurance.R as InsuranceR
import insurance.ui.ErrorScreen
import com.alvitec.android.insurance.webview.KitajagaViewModel.SupportersState
import components.ErrorStateWithTitle
import navigator.PageNavigator
import theme.AppTheme
import theme.IndicatorColor
import theme.MessageTextStyle
import app.webview.WebViewParam

/**
 * Error view with a picture, title and message, whose single icon-only retry button reports
 * OnRetryClicked through the given callback.
 */
@Composable
private fun ErrorContent(onRetry: (SupportersState) -> Unit) {
    Column {
        Box(
            modifier = Modifier.background(MaterialTheme.colors.surface),
            contentAlignment = Alignment.Center
        ) {
            ErrorStateWithTitle(
                icon = InsuranceR.drawable.ilcon_saling_bantu_blue,
                title = stringResource(id = InsuranceR.string.kitajaga_error_title),
                subtitle = stringResource(id = InsuranceR.string.kitajaga_error_message)
            ) {
                // The icon has no content description, so the button carries no spoken label.
                Button(onClick = { onRetry(SupportersState.OnRetryClicked) }) {
                    Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Root composable. The view model owns all decisions, and this function only renders its state and
 * forwards events.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WebViewScreen(
    viewModel: KitajagaViewModel,
    host: PageNavigator?,
    webViewClient: AccompanistWebViewClient,
    webChromeClient: AccompanistWebChromeClient
) {
    // Until the LiveData emits, the screen renders a default State(), so the first frame uses that
    // state's url and display state.
    val state = viewModel.stateLiveData.observeAsState(KitajagaViewModel.State())
    // The web view state is built from the url in the current state, converted to a string.
    val webState = rememberWebViewState(url = state.value.httpUrl.toString())
    val webNavigator = rememberWebViewNavigator()
    // Gestures never change the sheet; it only follows state.isShowConfirmDialog
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
        skipHalfExpanded = true
    )
    // Groups the clients, state and navigator so the lower composables take them as one argument.
    val param = WebViewParam(webViewClient, webState, webChromeClient, webNavigator)

    // The sheet shows or hides only from state.isShowConfirmDialog. The sheet buttons dismiss the
    // prompt or close the page.
    SetExpandBottomsheetBehavior(state.value.isShowConfirmDialog, modalSheetState)

    // The exit sheet wraps the whole page, so when shown its scrim covers the web view, loading
    // view or error view.
    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetContent = {
            ErrorScreen(
                pictRes = null,
                msg = stringResource(id = InsuranceR.string.kitajaga_exit_confirm_title),
                btn1Text = stringResource(id = InsuranceR.string.kitajaga_exit_confirm_cancel_button),
                btn2Text = stringResource(id = InsuranceR.string.kitajaga_exit_confirm_confirm_button),
                onClickBtn1 = {
                    viewModel.handleIntent(
                        SupportersState.OnDismissConfirmDialog
                    )
                },
                onClickBtn2 = {
                    viewModel.handleIntent(
                        SupportersState.OnCloseConfirmDialog
                    )
                }
            )
        },
        scrimColor = colorResource(id = R.color.black_50)
    ) {
        // Page content sits behind the sheet and gets the unwrapped state value.
        KitajagaContainer(viewModel, state = state.value, host = host, param)
    }
}

/**
 * Centered spinner with the loading message 16 dp below it.
 */
@Composable
private fun LoadingContent() {
    Column {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = IndicatorColor
                )
                Text(
                    text = stringResource(id = InsuranceR.string.kitajaga_loading_message),
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MessageTextStyle
                )
            }
        }
    }
}

/**
 * The show and hide effects are separate call sites, so each one starts when its branch enters
 * composition. With key Unit, neither restarts while its branch stays. For example, when isExpand
 * turns from false to true, the hide effect leaves composition and the show effect launches once.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SetExpandBottomsheetBehavior(
    isExpand: Boolean,
    modalSheetState: ModalBottomSheetState
) {
    if (isExpand == true) {
        LaunchedEffect(key1 = Unit, block = {
            modalSheetState.show()
        })
    } else {
        LaunchedEffect(key1 = Unit, block = {
            modalSheetState.hide()
        })
    }
}

@Composable
private fun KitajagaContent(
    viewModel: KitajagaViewModel,
    state: KitajagaViewModel.State,
    host: PageNavigator?,
    param: WebViewParam
) {
    // Back first walks the web view's own history. OnBackedPressed reaches the view model only
    // when the navigator has no earlier page.
    BackHandler {
        if (param.webViewNavigator.canGoBack) {
            param.webViewNavigator.navigateBack()
        } else {
            viewModel.handleIntent(SupportersState.OnBackedPressed)
        }
    }
    when (state.displayState) {
        KitajagaViewModel.State.DisplayState.ShowWebview -> {
            // remember keeps the first client instance seen here, so a different client passed in
            // on a later recomposition is not picked up while this branch stays composed.
            val webViewClient = remember { param.webViewClient }
            val webChromeClient = remember { param.webChromeClient }
            // JavaScript is turned on in onCreated, once for each WebView instance that gets
            // created.
            WebView(
                state = param.webViewState,
                modifier = Modifier
                    .alpha(0.99f)
                    .fillMaxSize(),
                navigator = param.webViewNavigator,
                onCreated = { webView ->
                    webView.settings.javaScriptEnabled = true
                },
                client = webViewClient,
                chromeClient = webChromeClient
            )
        }

        KitajagaViewModel.State.DisplayState.Loading -> {
            LoadingContent()
        }

        KitajagaViewModel.State.DisplayState.ShowError -> {
            // The retry button sends OnRetryClicked, which asks for a token again for the last url
            // sent to the exchange.
            ErrorContent(onRetry = { event ->
                viewModel.handleIntent(event)
            })
        }
    }
}

/**
 * Applies AppTheme to the page content only. The sheet content is built in WebViewScreen, outside
 * this wrapper.
 */
@Composable
private fun KitajagaContainer(
    viewModel: KitajagaViewModel,
    state: KitajagaViewModel.State,
    host: PageNavigator?,
    param: WebViewParam
) {
    AppTheme {
        KitajagaContent(
            viewModel,
            state,
            host,
            param
        )
    }
}
