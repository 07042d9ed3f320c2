/*
 * Fills the keyword history section of the search template, or removes it when no keywords are
 * stored. The flow matches the last-seen loader, but it fetches from getSearchLastKeyword and
 * shows up to 6 items. An empty history also removes the last-seen section through
 * removeLastSeenSection, so both history sections disappear together.
 */
package com.alvitec.android.search.feature

import com.alvitec.android.search.feature.SearchViewModel.State
import search.ui.RecommendationListItem
import search.ui.SearchHistoryKeywordItemViewModel

class LoadHistoryKeywordCoroutine(private val viewModel: SearchViewModel) {

    suspend fun load() {
        val itemIndex = viewModel.state.templateDisplayItems.indexOfFirst {
            it is SearchHistoryKeywordItemViewModel
        }

        // if keyword section's index not found, return nothing
        if (itemIndex == -1) return

        val section = viewModel.state.templateDisplayItems[itemIndex]
        section as SearchHistoryKeywordItemViewModel

        // The history is loaded only after the section is found, so no fetch happens when the
        // template lacks it.
        val historyList = viewModel.getSearchLastKeyword.executeSuspend(params = null)

        if (historyList.isNotEmpty()) {
            // With keywords k1 to k8, reversing then taking 6 gives k8 down to k3.
            viewModel.updateSearchTemplateDisplayItem(
                templateItem = section.copy(keywords = historyList.asReversed().take(6)),
                index = itemIndex,
            )
        } else {
            (viewModel.state.templateDisplayItems as MutableList<RecommendationListItem>).remove(section)
            // if original list is empty, so we should hide keyword section
            viewModel.updateState(ClearHistoryKeywordFlag)
            // We also should remove last seen section
            viewModel.removeLastSeenSection()
        }

    }

    /**
     * Reducer that sets isHideKeywordSection and leaves other fields unchanged.
     */
    object ClearHistoryKeywordFlag : (State) -> State {

        override fun invoke(oldState: State): State {
            return oldState.copy(
                isHideKeywordSection = true,
            )
        }
    }
}
