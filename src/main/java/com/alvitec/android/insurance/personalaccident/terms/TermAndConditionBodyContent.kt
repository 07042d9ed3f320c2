package com.alvitec.android.insurance.personalaccident.terms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.PaddingValues
import app.sybezo.WebView
import ui.theme2.DonationSpacing
import app.compose.lambdas.LocalColorScheme
import ui.theme2.SizeTokens
import ui.theme2.VerticalSpacer

internal class TermAndConditionBodyContent(
    private val state: TermAndConditionContract.TermAndConditionState,
    private val onUIEvent: (TermAndConditionUIEvent) -> Unit
) {

    /**
     * @param paddingValues defined by parent compose.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding comes before background, so the Scaffold insets are left uncoloured and the
        // content background fills only the inner area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(
                    color = LocalColorScheme.current.contentBackground(),
                    shape = RectangleShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // LOADING, ERROR and EMPTY draw nothing here, so only the spacer below appears.
            when(state.pageState.status) {
                ScreenState.Status.LOADING -> {}
                ScreenState.Status.ERROR -> {}
                ScreenState.Status.OK -> {
                    // OK shows the page URL through the app WebView composable inside a padded,
                    // vertically scrolling column.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(DonationSpacing.contentPadding),
                        horizontalAlignment = Alignment.Start,
                        ) {
                        WebView(state.page.url)
                    }
                }
                // WEBVIEW uses the interop WebView, which carries the base64 bridge and download
                // listener.
                ScreenState.Status.WEBVIEW -> {
                    WebViewContent(state, onUIEvent)
                }
                ScreenState.Status.EMPTY -> {}
            }
            // The spacer is added after every status, including the empty ones.
            VerticalSpacer(
                size = SizeTokens.MEDIUM
            )
        }
    }

}
