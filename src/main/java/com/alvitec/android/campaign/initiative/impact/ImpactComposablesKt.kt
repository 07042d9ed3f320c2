/*
 * Top-level composables for the impact screen. ImpactScreen observes the view model's state
 * LiveData and hands it to the themed scaffold. The LiveData starts from a default State, so the
 * loading branch renders before any value arrives. ImpactStateContent lays out the item grid
 * through ImpactLayoutMeasure and asks for the next page when the load-more item scrolls into
 * view. LoadMoreFooter renders the two-column grid used while loading.
 */
package com.alvitec.android.campaign.initiative.impact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import app.impact.ui.ImpactGridContent
import ui.theme2.AppTheme
import app.ui.theme.Dimens
import com.alvitec.android.campaign.initiative.impact.InitiativeImpactViewModel.ViewIntent

@Composable
fun ImpactScreen(
    viewModel: InitiativeImpactViewModel,
    sendIntent: (ViewIntent) -> Unit,
) {
    val uiState = viewModel.stateLiveData.observeAsState(InitiativeImpactViewModel.State())
    val scaffoldState = rememberScaffoldState()
    AppTheme {
        ImpactScaffoldPadding(scaffoldState, sendIntent, uiState)
    }
}

@Composable
internal fun ImpactStateContent(
    uiState: InitiativeImpactViewModel.State,
    sendIntent: (ViewIntent) -> Unit,
) {
    val listState = rememberLazyGridState()
    // The derived state is rebuilt whenever displayItems changes, so the flag reads the new list's
    // layout. It notifies readers only when the boolean flips, not on every scroll frame.
    val hasLoadMore by remember(uiState.displayItems) { derivedStateOf(HasLoadMoreItem(listState)) }
    SubcomposeLayout(measurePolicy = ImpactLayoutMeasure(uiState, listState))
    // The effect restarts on each flip of the flag, so LoadMoreIntent goes out once each time the
    // item becomes visible, not repeatedly while it stays visible.
    LaunchedEffect(hasLoadMore) {
        if (hasLoadMore) {
            sendIntent(ViewIntent.LoadMoreIntent)
        }
    }
}

@Composable
internal fun LoadMoreFooter() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.gridSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.gridSpacing),
        content = ImpactGridContent(),
    )
}
