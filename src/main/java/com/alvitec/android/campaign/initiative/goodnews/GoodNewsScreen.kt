/*
 * Draws the initiative's good news as a two-column Compose grid inside a card, a scaffold and a
 * toolbar, reading the view model's state through LiveData. The displayState chooses one of three
 * bodies: a fixed grid of placeholders, an error screen with a retry, or the loaded items. User
 * actions go back as Intent values through GoodNewsIntentHandler, which passes each one to the
 * activity's sendIntent. No scroll listener drives paging. Instead, a NoGoodNews cell composed in
 * the loaded grid sends LoadNextPage.
 */
package com.alvitec.android.campaign.initiative.goodnews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.campaign.screen2.GoodNewsState
import app.campaign.ui.GoodNewsItem
import app.ui.compose.ColorPalette
import app.ui.compose.ImageCardContent
import app.ui.compose.Toolbar
import app.ui.compose5.ErrorScreen
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.initiative.goodnews.InitiativeGoodNewsViewModel.Intent
import com.alvitec.android.campaign.initiative.goodnews.InitiativeGoodNewsViewModel.State.DisplayState
import ui.theme2.Card
import ui.theme2.DonationSpacing

/** Lets the composables send intents to the activity's view model. */
class GoodNewsIntentHandler(private val activity: InitiativeGoodNewsActivity) : (Intent) -> Unit {
    /**
     * Passes every intent on unchanged, so the handler adds no filtering of its own.
     */
    override fun invoke(intent: Intent) {
        activity.sendIntent(intent)
    }
}

@Composable
fun GoodNewsScreen(viewModel: InitiativeGoodNewsViewModel, onEvent: GoodNewsIntentHandler) {
    // The view model's current state is the initial value, so the first frame has a state to draw
    // before the LiveData delivers one. Each later emission recomposes the screen.
    val uiState = viewModel.stateLiveData.observeAsState(viewModel.state)
    Card {
        Scaffold(
            scaffoldState = rememberScaffoldState(),
            // The close button's click is tracked before the page closes.
            topBar = {
                Toolbar(
                    title = stringResource(R.string.initiative_good_news_title),
                    onLeftClick = { onEvent(Intent.TrackPageView) },
                    palette = ColorPalette.Wahdeh,
                    elevation = 3f
                )
            }
        ) { padding ->
            Column(modifier = Modifier.padding(padding).fillMaxSize()) {
                // The view model shows Idle while a page loads and Loading after an empty or
                // failed load.
                when (uiState.value.displayState) {
                    // Four placeholders with an empty load callback. Their LaunchedEffect still
                    // runs but requests nothing, so this state never asks for a page by itself.
                    DisplayState.Idle -> GoodNewsGrid(List(4) { GoodNewsState.NoGoodNews }) {}
                    // Retrying from the error screen sends LoadGoodNews, not LoadNextPage.
                    DisplayState.Loading -> ErrorScreen { onEvent(Intent.LoadGoodNews) }
                    DisplayState.Loaded -> GoodNewsList(uiState.value, onEvent)
                }
            }
        }
    }
}

@Composable
fun GoodNewsList(state: InitiativeGoodNewsViewModel.State, onEvent: GoodNewsIntentHandler) {
    // Any NoGoodNews entry in displayItems becomes a page request once it is composed. The view
    // model therefore decides when paging happens by where it puts those entries.
    GoodNewsGrid(state.displayItems) { onEvent(Intent.LoadNextPage) }
}

/**
 * Two columns of good-news cards. A NoGoodNews cell is drawn as a placeholder card, and
 * composing it asks for the next page.
 */
@Composable
private fun GoodNewsGrid(items: List<GoodNewsState>, onLoadMore: () -> Unit) {
    LazyVerticalGrid(
        modifier = Modifier.fillMaxSize().padding(DonationSpacing.medium),
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(DonationSpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.medium)
    ) {
        // Without an explicit key, each cell is identified by its position. A placeholder that
        // stays at the same index across recompositions keeps its effect and does not fire again.
        items(items.size) { index ->
            when (val item = items[index]) {
                is GoodNewsState.GoodNewsItem -> GoodNewsItem(Modifier.fillMaxWidth(), item)
                GoodNewsState.NoGoodNews -> {
                    ImageCardContent()
                    // With Unit as the key, the effect runs once each time the cell enters
                    // composition. Scrolling the cell out and back in runs it again, and so does a
                    // new placeholder taking an index that held a real item.
                    LaunchedEffect(Unit) { onLoadMore() }
                }
            }
        }
    }
}
