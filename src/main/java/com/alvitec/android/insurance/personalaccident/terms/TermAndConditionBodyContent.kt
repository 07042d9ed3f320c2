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
    private val state: TermAndConditionContract.State,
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
            // Until the privacy policy or the riplay page is ready nothing is drawn here, so only
            // the spacer below appears.
            when {
                // The riplay page uses the interop WebView, which carries the base64 bridge and
                // download listener.
                state.httpUrl != null -> {
                    WebViewContent(state, onUIEvent)
                }
                state.displayPrivacyPolicy.content.isNotEmpty() -> {
                    // The privacy policy shows through the app WebView composable inside a padded,
                    // vertically scrolling column.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(DonationSpacing.contentPadding),
                        horizontalAlignment = Alignment.Start,
                        ) {
                        WebView(html = state.displayPrivacyPolicy.content)
                    }
                }
            }
            // The spacer is added in every case, including the empty ones.
            VerticalSpacer(
                space = SizeTokens.MEDIUM
            )
        }
    }

}
