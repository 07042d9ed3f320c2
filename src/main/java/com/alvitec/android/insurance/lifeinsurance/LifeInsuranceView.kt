/*
 * Builds the life insurance screen in Compose. LifeInsuranceView observes the view model's
 * UiState, remembers the web view state, navigator and clients, and wraps the content in a modal
 * bottom sheet that holds the exit confirmation. Content passes from BottomSheetContent to
 * LifeInsuranceContent to LifeInsuranceStateContent, which picks loading, web view or error
 * content from displayState. The sheet follows isShowConfirmDialog through
 * SetExpandBottomsheetBehavior, and user actions in these composables leave as
 * LifeInsuranceUiEvent values through one onUIEvent callback.
 */
package com.alvitec.android.insurance.lifeinsurance

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import com.clevertap.android.sdk.CleverTapAPI
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.alvitec.android.insurance.R
import com.alvitec.android.commonui.R as CommonR
import errorstate.ErrorStateWithTitle
import theme.AppTheme
import theme.BodyText
import theme.PrimaryBlue
import app.webview.WebViewParam

/**
 * Error panel on the surface colour whose action slot hosts ErrorRetryButton, which gets the
 * screen's onUIEvent so a retry uses the same event path.
 */
@Composable
fun ErrorContent(onUIEvent: (LifeInsuranceUiEvent) -> Unit) {
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            ErrorStateWithTitle(
                imageRes = R.drawable.ilcon_saling_bantu_blue,
                title = stringResource(R.string.kitajaga_error_title),
                message = stringResource(R.string.kitajaga_error_message),
                action = {
                    ErrorRetryButton(onUIEvent)
                }
            )
        }
    }
}

/**
 * The two factory lambdas let the caller build clients around the WebViewState and navigator
 * created here, so the clients and the composed WebView share that state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LifeInsuranceView(
    stateLiveData: LiveData<LifeInsuranceViewModel.UiState>,
    cleverTap: CleverTapAPI?,
    createWebViewClient: (WebViewState, WebViewNavigator) -> AccompanistWebViewClient,
    createWebChromeClient: (WebViewState) -> AccompanistWebChromeClient,
    onUIEvent: (LifeInsuranceUiEvent) -> Unit
) {
    // Until the LiveData emits, a default UiState() is used, so the first frame renders whatever
    // displayState that default holds.
    val state by stateLiveData.observeAsState(LifeInsuranceViewModel.UiState())

    // The httpUrl string seeds the web view state, and the same string is passed down as the url
    // that WebViewFactory loads.
    val webViewState = rememberWebViewState(state.httpUrl.toString())
    val navigator = rememberWebViewNavigator()

    // Keying on state and navigator makes recompositions reuse the same client objects rather than
    // building new ones each time.
    val webViewClient = remember(webViewState, navigator) { createWebViewClient(webViewState, navigator) }
    val webChromeClient = remember(webViewState) { createWebChromeClient(webViewState) }

    // Rejecting HalfExpanded, together with skipHalfExpanded, leaves the sheet only two resting
    // states: Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    // Rebuilt on every recomposition, but it only bundles the remembered objects, so each copy
    // points at the same clients, state and navigator.
    val webClients = WebViewParam(webViewClient, webViewState, webChromeClient, navigator)

    // The view model's isShowConfirmDialog flag decides when the exit confirmation sheet is shown
    // or hidden.
    SetExpandBottomsheetBehavior(state.isShowConfirmDialog, sheetState)
    ModalBottomSheetLayout(
        sheetContent = {
            ExitConfirmSheetContent(onUIEvent)
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = colorResource(id = CommonR.color.black_50),
    ) {
        BottomSheetContent(
            state,
            cleverTap,
            webClients,
            state.httpUrl.toString(),
            onUIEvent
        )
    }
}

/**
 * Centred spinner with a message below it; the box fills the available height so the spinner sits
 * mid-screen while loading.
 */
@Composable
fun LoadingContent() {
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1f),
            contentAlignment = Alignment.Center
        ) {
            Column {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = PrimaryBlue
                )
                Text(
                    text = stringResource(R.string.kitajaga_loading_message),
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = BodyText
                )
            }
        }
    }
}

/**
 * Each branch holds its own LaunchedEffect(Unit). When expand flips, composition leaves one branch
 * and enters the other, which cancels that branch's coroutine and starts the other's once; for
 * example, false to true cancels a pending hide and calls show. While expand stays the same,
 * recompositions launch nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SetExpandBottomsheetBehavior(expand: Boolean, sheetState: ModalBottomSheetState) {
    if (expand) {
        LaunchedEffect(Unit) {
            sheetState.show()
        }
    } else {
        LaunchedEffect(Unit) {
            sheetState.hide()
        }
    }
}

/**
 * AndroidView calls the factory only when the view is first created, and there is no update block,
 * so later changes to url or webClients do not reach an existing WebView.
 */
@Composable
fun WebViewContent(
    cleverTap: CleverTapAPI?,
    webClients: WebViewParam,
    url: String,
    onUIEvent: (LifeInsuranceUiEvent) -> Unit
) {
    AndroidView(
        factory = WebViewFactory(webClients, onUIEvent, cleverTap, url)
    )
}

@Composable
fun LifeInsuranceStateContent(
    state: LifeInsuranceViewModel.UiState,
    cleverTap: CleverTapAPI?,
    webClients: WebViewParam,
    url: String,
    onUIEvent: (LifeInsuranceUiEvent) -> Unit
) {
    // Registered in every display state, including loading and error, so system back always gets
    // this handling.
    BackHandler {
        // Go back inside the web page first, leave the screen when there is no history
        if (webClients.navigator.canGoBack) {
            webClients.navigator.navigateBack()
        } else {
            onUIEvent(LifeInsuranceUiEvent.OnDismiss)
        }
    }
    when (state.displayState) {
        LifeInsuranceViewModel.UiState.DisplayState.LoadingLifeInsuranceScreen -> {
            LoadingContent()
        }
        LifeInsuranceViewModel.UiState.DisplayState.ShowWebview -> {
            WebViewContent(
                cleverTap,
                webClients,
                url,
                onUIEvent
            )
        }
        LifeInsuranceViewModel.UiState.DisplayState.ShowLifeInsuranceError -> ErrorContent(onUIEvent)
        else -> Unit
    }
}

@Composable
fun BottomSheetContent(
    state: LifeInsuranceViewModel.UiState,
    cleverTap: CleverTapAPI?,
    webClients: WebViewParam,
    url: String,
    onUIEvent: (LifeInsuranceUiEvent) -> Unit
) {
    // AppTheme wraps only the screen content here; the sheet and its scrim are composed outside
    // this theme call.
    AppTheme {
        LifeInsuranceContent(
            onUIEvent,
            state,
            cleverTap,
            webClients,
            url
        )
    }
}
