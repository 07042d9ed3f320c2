/*
 * Renders a news article screen with a top bar showing the article title and a back arrow, a web
 * view of the article URL, and a bottom bar with love, share and donate-again buttons.
 * NewsDetailScreen observes the view model's state LiveData and snackbar StateFlow, unwraps the
 * current one-shot effect and hands both to NewsDetailContent. Every user action becomes an Intent
 * sent to handleIntent, so the screen never changes state itself. Snackbar messages are shown from
 * a LaunchedEffect keyed on the effect, so each new effect runs the display once.
 */
package com.alvitec.android.home.feature.news

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.alvitec.android.home.R
import com.alvitec.android.home.feature.news.NewsDetailViewModel.Effect
import com.alvitec.android.home.feature.news.NewsDetailViewModel.Intent
import com.alvitec.android.home.feature.news.NewsDetailViewModel.State
import app.ui.theme.ButtonVariant
import app.ui.theme.FontSize
import button.AppButton
import button.ButtonConfig
import designsystem.AppTheme
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

@Composable
fun NewsDetailScreen(viewModel: NewsDetailViewModel) {
    // Until the LiveData emits, the screen draws a default State: empty title and URL and a
    // campaign that is not loved.
    val uiState by viewModel.stateLiveData.observeAsState(initial = NewsDetailViewModel.State())
    // snackBarEffects starts as null, so the first composition receives no effect.
    val effect by viewModel.snackBarEffects.collectAsState()

    // The app theme wraps everything so the Material colors read below come from it.
    AppTheme {
        Surface {
            // The effect passed down is whatever takeOnce returns and may be null;
            // only a ShowSnackBar value leads to a snackbar.
            NewsDetailContent(
                state = uiState,
                effect = remember(effect) { effect?.takeOnce() },
                onIntent = viewModel::handleIntent
            )
        }
    }
}


/**
 * Lays out the bottom bar; it holds no state of its own and only forwards clicks to the three
 * callbacks.
 */
@Composable
private fun ActionButtons(
    isCampaignLoved: Boolean,
    onLoveClick: () -> Unit,
    onShareClick: () -> Unit,
    onDonateAgainClick: () -> Unit
) {
    // The heart tint is the only part of the bar that reflects state: red when loved, gray
    // otherwise.
    val loveButtonColor = if (isCampaignLoved) ColorTokens.Red else ColorTokens.Gray

    // The bar has a fixed 64 dp height, and inside its padding the weights 1, 1 and 5 split the
    // width into sevenths, so with 350 dp of free space each icon button gets 50 dp and the donate
    // button 250 dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(MaterialTheme.colors.background)
            .padding(vertical = DonationSpacing.Medium, horizontal = DonationSpacing.Small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Love Button
        Button(
            onClick = { onLoveClick.invoke() },
            modifier = Modifier
                .padding(end = 10.dp)
                .size(32.dp)
                .weight(1f)
                .semantics { role = Role.Button },
            elevation = null,
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.surface)
        ) {
            Icon(imageVector = Icons.Filled.Favorite, contentDescription = stringResource(R.string.news_detail_love), tint = loveButtonColor)
        }

        // Share Button
        Button(
            onClick = { onShareClick.invoke() },
            modifier = Modifier
                .padding(end = 10.dp)
                .size(32.dp)
                .weight(1f)
                .semantics { role = Role.Button },
            elevation = null,
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.surface)
        ) {
            Icon(imageVector = Icons.Filled.Share, contentDescription = null)
        }

        // Donate Again Button
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .weight(5f)
                .semantics { role = Role.Button },
            config = ButtonConfig.Standard(ButtonVariant.Primary, FontSize.LargeFontSize),
            text = stringResource(R.string.news_detail_donate_again),
            onClick = { onDonateAgainClick.invoke() }
        )
    }
}

/**
 * Builds the scaffold from plain state and callbacks only, so it can be composed without a view
 * model.
 */
@Composable
private fun NewsDetailContent(state: State, effect: Effect?, onIntent: (Intent) -> Unit) {
    // Remembered so the same snackbar host state survives recompositions; the LaunchedEffect below
    // shows messages through it.
    val scaffoldState = rememberScaffoldState()
    // The web view state is built from the current URL, which stays empty until ViewCreated has
    // filled the state.
    val webViewState = rememberWebViewState(state.url)

    // The title, love tint and page all come from state, and each button sends exactly one Intent.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { Text(text = state.title) },
                navigationIcon = {
                    IconButton(onClick = { onIntent(Intent.OnBackPressed) }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            ActionButtons(
                isCampaignLoved = state.isCampaignLoved,
                onLoveClick = { onIntent(Intent.OnLoveClick) },
                onShareClick = { onIntent(Intent.OnShareClick) },
                onDonateAgainClick = { onIntent(Intent.OnDonateAgainClick) }
            )
        },
        snackbarHost = { hostState -> SnackbarHost(hostState) },
        content = { paddingValues ->
            // Shows each one-shot snackbar message once
            LaunchedEffect(effect) {
                // Only ShowSnackBar is handled; a null effect does nothing, and the smart cast
                // gives access to message.
                if (effect is Effect.ShowSnackBar) {
                    // showSnackbar suspends until the snackbar is dismissed; a new effect key
                    // cancels this coroutine, which also dismisses the snackbar it was showing.
                    scaffoldState.snackbarHostState.showSnackbar(effect.message)
                }
            }
            WebView(state = webViewState, modifier = Modifier.padding(paddingValues))
        }
    )
}
