/*
 * Handles a click that removes one keyword from search history. It tracks the event, deletes the
 * entry by id and then reloads the keyword history section.
 */
package com.alvitec.android.search.feature

import search.types.SearchEvent
import search.analytics.SearchAnalyticsTracker
import search.model.SearchFilter
import search.usecase.GetSearchFilters

class RemoveKeywordHistoryByIdClicked(
    private val viewModel: SearchViewModel,
    private val item: SearchViewModel.Intent.RemoveKeywordHistoryByIdClicked,
) {

    suspend operator fun invoke() {
        viewModel.trackSearch.handle(
            SearchAnalyticsTracker.SearchEvent.DeleteOneKeywordHistoryClick(
                keyword = item.keyword
            )
        )
        viewModel.deleteSearchLastKeyword.execute(GetSearchFilters.SearchFiltersParams(SearchFilter.BY_ID, item.id))
        // This runs only after execute returns, so the reload follows the delete.
        viewModel.reloadSection(SearchEvent.SEARCH_HISTORY_KEYWORD_IN_TEMPLATE_PAGE)
    }

}
