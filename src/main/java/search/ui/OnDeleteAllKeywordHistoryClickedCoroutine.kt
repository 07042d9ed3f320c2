package search.ui

import com.alvitec.android.search.feature.SearchViewModel
import search.analytics.SearchAnalyticsTracker
import search.model.SearchFilter
import search.types.SearchEvent
import search.usecase.GetSearchFilters

/**
 * on delete all keyword history clicked
 */
internal suspend fun SearchViewModel.onDeleteAllKeywordHistoryClicked() {
    // Tracked before deleting, so the click is logged even if the delete throws.
    trackSearch.handle(SearchAnalyticsTracker.SearchEvent.DeleteAllKeywordHistoryClick)
    // delete all search last keywords
    val filterBy = SearchFilter.ALL
    // ALL clears every saved keyword in one call instead of by id.
    deleteSearchLastKeyword.execute(GetSearchFilters.SearchFiltersParams(filterBy))

    // reload the section
    reloadSection(SearchEvent.SEARCH_HISTORY_KEYWORD_IN_TEMPLATE_PAGE)
}
