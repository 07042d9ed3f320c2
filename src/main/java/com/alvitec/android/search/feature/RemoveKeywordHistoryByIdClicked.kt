package com.alvitec.android.search.feature

import com.alvitec.android.search.SearchEvent
import search.analytics.SearchAnalyticsTracker
import search.model.SearchFilter

/**
 * Handles deleting one keyword from search history, selected by its id.
 */
class RemoveKeywordHistoryByIdClicked(
    private val viewModel: SearchViewModel,
    private val item: SearchViewModel.Intent.RemoveKeywordHistoryByIdClicked,
) {

    /**
     * The keyword is used only for tracking; the id chooses which entry is deleted. The keyword
     * section is reloaded only after the delete returns, so it shows the change.
     */
    suspend operator fun invoke() {
        viewModel.analyticsTracker.track(
            SearchAnalyticsTracker.SearchEvent.DeleteOneKeywordHistoryClick(
                keyword = item.keyword
            )
        )
        viewModel.searchHistoryRepository.deleteSearchLastKeyword(item.id, SearchFilter.BY_ID)
        viewModel.reloadSection(SearchEvent.SEARCH_HISTORY_KEYWORD_IN_TEMPLATE_PAGE)
    }

}
