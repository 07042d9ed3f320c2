/*
 * Hosts the zakat screen. It observes the view model's LiveData as Compose state and turns the
 * view model into one event callback. It then stacks the toolbar above the campaign list, and
 * toolbar clicks and list actions go through that same callback.
 */
package com.alvitec.android.zakat.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import app.ui.compose.Toolbar
import com.alvitec.android.zakat.R
import ui.theme2.Card

@Composable
fun ZakatScreen(viewModel: ZakatViewModel) {
    // Until the LiveData emits, a default ZakatViewModel.State() is shown; the holder itself, not
    // its value, is passed down so the list reads it later.
    val state = viewModel.stateLiveData.observeAsState(ZakatViewModel.State())
    val onUIEvent = ZakatEventHandler(viewModel)

    // The remembered scroll state keeps the list position across recompositions; the same instance
    // drives the LazyColumn and is handed to the item content.
    val lazyListState = rememberLazyListState()

    Card {
        Column {
            Toolbar(
                title = stringResource(id = R.string.zakat_title),
                showRightIcon = true,
                rightIcon = Icons.Default.Search,
                onLeftClick = {
                    onUIEvent(ZakatUiEvent.BackClicked)
                },
                onRightClick = { onUIEvent(ZakatUiEvent.OnSearchClicked) }
            )

            LazyColumn(
                state = lazyListState,
                content = ZakatListContent(onUIEvent, lazyListState, state)
            )
        }
    }
}
