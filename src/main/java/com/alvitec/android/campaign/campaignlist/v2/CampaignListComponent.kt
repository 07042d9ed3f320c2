/*
 * Shows the loaded campaign rows in a LazyColumn and asks for the next page when the load-more row
 * scrolls into view. Visibility is read from the list's layout info through derivedStateOf. A
 * LaunchedEffect turns each change to visible into one LoadMoreClick event.
 */
package com.alvitec.android.campaign.campaignlist.v2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.search.ui.SearchResultTabContent

@Composable
fun CampaignList(
    state: CampaignListV2ViewModel.State,
    onUIEvent: (CampaignListUiEvent) -> Unit
) {
    val listState = rememberLazyListState()
    // True while the load-more item is visible in the list
    val hasLoadMoreItem by remember(state.displayItems) {
        derivedStateOf {
            // Must match the load-more key built by CampaignItemKeyMapper. If the two strings
            // differ, this never becomes true and paging stops.
            listState.layoutInfo.visibleItemsInfo.any { it.key == "campaign-load-more" }
        }
    }
    LazyColumn(
        state = listState
    ) {
        itemsIndexed(
            items = state.displayItems,
            key = CampaignItemKeyMapper
        ) { index, _ ->
            // Kind 1 draws the CampaignListItem at index: a campaign card or the load-more row.
            SearchResultTabContent(1, state.displayItems, onUIEvent).invoke(this, index)
        }
    }
    // Keyed on the boolean, so the effect only runs again when visibility flips. A load-more row
    // that stays on screen while new items arrive does not send a second event.
    LaunchedEffect(hasLoadMoreItem) {
        if (hasLoadMoreItem) {
            onUIEvent.invoke(CampaignListUiEvent.LoadMoreClick)
        }
    }
}
