/*
 * Lays out the WebView page as a column with a toolbar on top and KitajagaContent below, both
 * sharing one reducer, UiState, navigator and WebViewParam.
 */
package com.alvitec.android.insurance.webview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.webview.WebViewParam
import com.alvitec.android.insurance.webview.ContentReducer.UiState
import navigator.PageNavigator
import toolbar.AppToolbar

@Composable
internal fun WebViewContent(
    viewModel: ContentReducer,
    uiState: UiState,
    navController: PageNavigator,
    callbacks: WebViewParam
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar's lambda delegates to onBackClicked, so back handling lives there.
        AppToolbar(null, "", null, 0L, 0.0f) {
            onBackClicked(viewModel, callbacks)
        }
        KitajagaContent(viewModel, uiState, navController, callbacks)
    }
}
