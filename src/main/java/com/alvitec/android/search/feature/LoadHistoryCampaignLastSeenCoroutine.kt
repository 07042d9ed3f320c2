/*
 * Fills the last-seen campaign section of the search template from stored history, or removes the
 * section and raises its hide flag when the history is empty. load finds the section by its type
 * in the view model's template items and fetches the history through getCampaignLastSeen. It then
 * either replaces the item at the same index or removes it and applies
 * ClearHistoryCampaignLastSeenFlag.
 */
package com.alvitec.android.search.feature

import com.alvitec.android.search.feature.SearchViewModel.State
import search.ui.RecommendationListItem
import search.ui.SearchHistoryCampaignLastSeenItemViewModel

class LoadHistoryCampaignLastSeenCoroutine(private val viewModel: SearchViewModel) {

    suspend fun load() {
        // The section is looked up by type, so only the first matching item is updated.
        val itemIndex = viewModel.state.templateDisplayItems.indexOfFirst {
            it is SearchHistoryCampaignLastSeenItemViewModel
        }

        // if last seen section's index not found, return nothing
        if (itemIndex == -1) return

        val section = viewModel.state.templateDisplayItems[itemIndex]
        section as SearchHistoryCampaignLastSeenItemViewModel

        val historyList = viewModel.getCampaignLastSeen.executeSuspend(params = null)

        if (historyList.isNotEmpty()) {
            // The list is reversed before taking 5, so history a to g shows g, f, e, d, c.
            viewModel.updateSearchTemplateDisplayItem(
                templateItem = section.copy(campaigns = historyList.asReversed().take(5)),
                index = itemIndex,
            )
        } else {
            (viewModel.state.templateDisplayItems as MutableList<RecommendationListItem>).remove(section)
            // if original list is empty, so we should hide last seen section
            viewModel.updateState(ClearHistoryCampaignLastSeenFlag)
        }

    }

    /**
     * Reducer that sets isHideLastSeenSection and leaves other fields unchanged.
     */
    object ClearHistoryCampaignLastSeenFlag : (State) -> State {

        override fun invoke(oldState: State): State {
            return oldState.copy(
                isHideLastSeenSection = true
            )
        }
    }
}
