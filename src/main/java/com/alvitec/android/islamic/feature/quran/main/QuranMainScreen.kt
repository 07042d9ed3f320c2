package com.alvitec.android.islamic.feature.quran.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import bookmark.BookmarkScreen
import card.CardWithSuccessContent
import com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel.QuranMainState
import app.display.ErrorDisplay
import app.display.HeaderDisplay
import app.display.LastReadDisplay
import app.display.LoadingDisplay
import app.display.SurahCardDisplay
import app.display.TabLayoutDisplay
import errorstate.ErrorStateWithButton
import errorstate.ErrorStateWithTitle
import snackbar.ShowSnackBar
import com.alvitec.android.islamic.R.string
import com.alvitec.kbpl.R.drawable
import kotlin.jvm.internal.Ref

@Composable
fun ErrorStateScreen(
    onRetry: () -> Unit
) {
    ErrorStateWithTitle(
        errorImage = drawable.empty_state_error,
        errorTitle = stringResource(string.location_error_title),
        errorDescription = stringResource(string.location_error_description),
        buttonError = {
            ErrorStateWithButton(
                onButtonClick = onRetry,
            )
        }
    )
}

@Composable
fun QuranMainContent(
    stateLiveData: LiveData<QuranMainState>,
    sendIntent: (QuranMainEvent) -> Unit,
) {
    // Shows a default QuranMainState until the LiveData emits its first value.
    val uiState: QuranMainState by stateLiveData
        .observeAsState(QuranMainState())

    val store = rememberQuranMainStore()
    val snackBarState = uiState.snackBarState
    // Keyed on store and sendIntent, so the effect handler is rebuilt only when one of them
    // changes.
    val screenEffect = remember(store , sendIntent) { QuranMainScreenEffect(store, sendIntent) }
    ShowSnackBar(snackBarState, screenEffect)

    CardWithSuccessContent {
        QuranMainScaffold(store) { sendIntent ->
            sendIntent(QuranMainEvent.BackButtonClicked)
        }
    }
}

@Composable
fun QuranMainScrollContent(
    modifier: Modifier,
    uiState: QuranMainState,
    onEvent: (QuranMainEvent) -> Unit
) {
    var yOffsets by remember {
        mutableFloatStateOf(0f)
    }

    // A new counter starting at 1 on every recomposition, passed by reference to each
    // SurahCardItem so all of them share it.
    val index = Ref.IntRef().apply { element = 1 }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
    ) {
        // LazyColumn throws on duplicate keys. "header", "last-read" and "tab-layout" are fixed
        // keys, so each of those items may appear at most once in displayItems, and
        // SurahCardDisplay keys must differ from one another.
        uiState.displayItems.forEach { item ->
            when (item) {
                is HeaderDisplay -> item(key = "header") {
                    HeaderDisplayContent(item = item)
                }
                is LastReadDisplay -> item(key = "last-read") {
                    LastReadDisplayContent(item = item, onEvent = onEvent, bookmarkYOffsets = yOffsets)
                }
                is TabLayoutDisplay -> item(key = "tab-layout") {
                    BookmarkScreen(uiState, onEvent)
                }
                is SurahCardDisplay -> item(key = item.key) {
                    SurahCardItem(item = item, index = index, onEvent = onEvent)
                }
                // ErrorDisplay and LoadingDisplay are matched by equality rather than by type.
                ErrorDisplay -> item(key = item.key) {
                    ShowPageError(onEvent = onEvent)
                }
                LoadingDisplay -> item(key = item.key) {
                    ShowPageLoader()
                }
            }
        }
    }
}
