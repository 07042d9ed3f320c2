/*
 * Draws the news page body as a WebView padded by the scaffold's inner padding. When the current
 * effect is ShowSnackBar, it also shows that effect's snackbar through NewsDetailEffectCollector.
 */
package com.alvitec.android.home.feature.news

import app.news.WebViewContentSemantics
import app.news.WebViewSettings
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState
import com.alvitec.android.home.feature.news.NewsDetailViewModel.Effect

@Composable
fun NewsDetailScaffoldContent(
    uiState: Effect,
    contentState: WebViewState,
    scaffoldState: ScaffoldState,
    innerPadding: PaddingValues
) {
    if (uiState is Effect.ShowSnackBar) {
        // Keyed on the effect, so recomposing with the same value does not show the snackbar
        // again, while a new value cancels the running one and starts over.
        LaunchedEffect(uiState) {
            NewsDetailEffectCollector(scaffoldState, uiState).collect()
        }
    }
    // captureBackPresses is false, so back presses are not used for web history and reach the
    // activity instead. onCreated applies WebViewSettings to each new native WebView.
    WebView(
        state = contentState,
        modifier = Modifier.padding(innerPadding).semantics(
            mergeDescendants = false,
            properties = { WebViewContentSemantics.instance.invoke(this) }
        ),
        captureBackPresses = false,
        onCreated = { WebViewSettings.instance.invoke(it) }
    )
}
