/*
 * Draws the explore screen body for the current display state: a paged campaign list, a shimmer
 * loading list, an error view with retry or an empty view with a back button. ExploreContent picks
 * the branch and passes each user choice out as an ExploreAction through onUIEvent.
 * ExploreCampaignList watches the list layout and sends OnLoadMore once the load-more row becomes
 * visible. The header and the dot indicator are separate pieces for the categories, sort and
 * filter bar.
 */
package com.alvitec.android.explore.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.compose.LockerEmptyState
import com.alvitec.android.explore.R
import com.alvitec.android.explore.view.ExploreViewModel.ExploreState
import com.alvitec.android.explore.view.ExploreViewModel.ExploreState.CampaignDisplayState
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import explore.donation.ui.exploreSortFilterContent
import ui.theme2.dividerColor

/**
 * Any display state other than the four handled here draws nothing.
 */
@Composable
fun ExploreContent(
    state: ExploreState,
    onUIEvent: (ExploreAction) -> Unit
) {
    when (state.campaignDisplayState) {
        CampaignDisplayState.Ready -> ExploreCampaignList(state, onUIEvent)
        CampaignDisplayState.Loading -> LoadingState()
        CampaignDisplayState.Failed -> ErrorState(onClick = { onUIEvent(ExploreAction.OnRetryClicked) })
        CampaignDisplayState.Empty -> EmptyState(onClick = { onUIEvent(ExploreAction.OnBackClicked) })
        else -> {}
    }
}

/**
 * Stacks the categories, sort and filter bar over a divider; the three flags are passed straight
 * through as the dot flags for each control.
 */
@Composable
fun ExploreHeader(
    showCategoriesDot: Boolean,
    showSortDot: Boolean,
    showFilterDot: Boolean,
    onCategoriesClick: () -> Unit,
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
) {
    Column {
        Surface(
            content = exploreSortFilterContent(
                onCategoriesClick = onCategoriesClick,
                onSortClick = onSortClick,
                onFilterClick = onFilterClick,
                showCategoriesDot = showCategoriesDot,
                showSortDot = showSortDot,
                showFilterDot = showFilterDot,
            )
        )
        Divider(color = MaterialTheme.colors.dividerColor)
    }
}

/**
 * A decorative filled circle with no content description, so accessibility services skip it; the
 * image is aligned to the end of its bounds.
 */
@Composable
fun DotIndicator(modifier: Modifier) {
    Image(
        painter = painterResource(id = com.alvitec.kbpl.R.drawable.ic_circle_filled),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.CenterEnd
    )
}

@Composable
fun ExploreCampaignList(
    state: ExploreState,
    onUIEvent: (ExploreAction) -> Unit
) {
    // The list state is kept across recompositions and feeds both the LazyColumn and the load-more
    // check.
    val listState = rememberLazyListState()
    // Keying remember on the item list rebuilds the derived state whenever the list changes;
    // derivedStateOf rereads the layout as it changes but only updates hasLoadMore when the
    // boolean flips.
    val hasLoadMore by remember(state.campaignDisplayItems) {
        derivedStateOf(HasLoadMoreItem(listState))
    }
    LazyColumn(
        state = listState,
        content = ExploreListContent(state, onUIEvent)
    )

    // Asks for the next page once the load-more item is on screen.
    LaunchedEffect(hasLoadMore) {
        // The effect restarts only when hasLoadMore changes, so one page request goes out each
        // time the load-more row comes into view, not on every frame it stays visible.
        if (hasLoadMore) {
            onUIEvent(ExploreAction.OnLoadMore)
        }
    }
}

/**
 * Fills the screen and centres the empty message; the button runs onClick, which ExploreContent
 * wires to OnBackClicked.
 */
@Composable
fun EmptyState(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        LockerEmptyState(
            image = R.drawable.empty_state_error,
            title = stringResource(R.string.campaign_is_empty),
            description = stringResource(R.string.choose_another_filter_or_category),
            action = {
                ErrorStateWithButton(
                    text = stringResource(R.string.btn_back_to_home_label),
                    onClick = onClick
                )
            }
        )
    }
}

/**
 * Same full-screen layout as EmptyState, but with shared common-ui error texts and a button, given
 * no text here, that runs onClick.
 */
@Composable
fun ErrorState(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        ErrorStateWithTitle(
            icon = R.drawable.empty_state_error,
            title = stringResource(id = com.alvitec.android.commonui.R.string.error_state_title),
            subtitle = stringResource(id = com.alvitec.android.commonui.R.string.error_state_message),
            action = { ErrorStateWithButton(onClick = onClick) }
        )
    }
}

/**
 * Uses the LazyColumn's default state, separate from the campaign list's listState.
 */
@Composable
fun LoadingState() {
    LazyColumn(
        content = exploreLoadingItems
    )
}
