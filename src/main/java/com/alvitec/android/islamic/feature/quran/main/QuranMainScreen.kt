/*
 * Builds the Quran main screen in Compose: a scaffold with a back toolbar and a snackbar host
 * around a lazy list built from the state's display items, plus an error state with a retry
 * button. State arrives as LiveData, and every user action leaves as a QuranMainEvent through one
 * callback passed down to each row.
 */
package com.alvitec.android.islamic.feature.quran.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import quran.ui.BookmarkScreen
import com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel.State as QuranMainState
import app.display.ErrorDisplay
import app.display.HeaderDisplay
import app.display.LastReadDisplay
import app.display.LoadingDisplay
import app.display.SurahCardDisplay
import app.display.TabLayoutDisplay
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import app.snackbar.ShowSnackBar
import app.snackbar.SnackBarHost
import app.ui.compose.Toolbar
import com.alvitec.android.islamic.R.string
import com.alvitec.kbpl.R.drawable
import kotlin.jvm.internal.Ref
import app.snackbar.SnackBarState
import kotlinx.coroutines.CoroutineScope

@Composable
fun ErrorStateScreen(
    onRetry: () -> Unit
) {
    // Uses the location error strings and the empty-state error icon; tapping the button calls
    // onRetry.
    ErrorStateWithTitle(
        icon = drawable.empty_state_error,
        title = stringResource(string.location_error_title),
        subtitle = stringResource(string.location_error_description),
        action = {
            ErrorStateWithButton(
                onClick = onRetry,
            )
        }
    )
}

@Composable
fun QuranMainContent(
    stateLiveData: LiveData<QuranMainState>,
    sendIntent: (QuranMainEvent) -> Unit,
) {
    // Until the LiveData emits, a default State() is shown, so the first frame renders whatever
    // displayItems that default holds.
    val uiState: QuranMainState by stateLiveData
        .observeAsState(QuranMainState())

    val store = rememberScaffoldState()
    val snackBarState = uiState.snackBarState
    // Remembered with store and sendIntent as keys, so ShowSnackBar receives the same lambda
    // across recompositions and a new one only when either changes; the lambda hands each snack
    // bar state to QuranMainScreenEffect along with the scaffold state and the event callback.
    val screenEffect: suspend CoroutineScope.(SnackBarState) -> Unit = remember(store , sendIntent) { { QuranMainScreenEffect(it, store, sendIntent) } }
    ShowSnackBar(snackBarState, screenEffect)

    // The scaffold's top bar goes back; its snackbar host shows the bookmark messages.
    Scaffold(
        scaffoldState = store,
        topBar = { Toolbar(title = stringResource(string.quran_main_toolbar_title), onLeftClick = { sendIntent(QuranMainEvent.BackButtonClicked) }) },
        snackbarHost = { SnackBarHost(it) },
    ) { contentPadding ->
        Surface(color = MaterialTheme.colors.background) {
            QuranMainScrollContent(Modifier.padding(contentPadding).fillMaxSize(), uiState, sendIntent)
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

    // A new counter starting at 1 on every recomposition; each SurahCardItem takes its place from
    // it as the list is built, in order.
    val index = Ref.IntRef().apply { element = 1 }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
    ) {
        // Rows follow the order of displayItems; the header, last-read and tab-layout rows use
        // fixed keys, and LazyColumn keys must be unique, so each of those may appear at most once
        // in the list.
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
                is SurahCardDisplay -> {
                    // Post-increment: the first surah card gets 1, the second 2, and so on; other
                    // item kinds take no number.
                    val position = index.element++
                    item(key = item.key) {
                        SurahCardItem(item = item, index = position, onEvent = onEvent)
                    }
                }
                // The singleton displays are matched by equality rather than by type, and they use
                // their own key the way the surah cards do.
                ErrorDisplay.INSTANCE -> item(key = item.key) {
                    ShowPageError(onEvent = onEvent)
                }
                LoadingDisplay.INSTANCE -> item(key = item.key) {
                    ShowPageLoader()
                }
            }
        }
    }
}
