package search.ui

import com.alvitec.android.search.feature.SearchViewModel
import search.model.SearchFilter
import search.usecase.GetSearchFilters

/**
 * Get all saved search last keywords then delete keywords that are more than 5 if exists
 */
internal suspend fun SearchViewModel.removeKeywordIfMoreThanFiveItems() {
    // The null argument requests all saved keywords.
    val savedKeywords =
        getSearchLastKeyword.execute(null)
    // Nothing is deleted while five or fewer keywords are saved.
    if (savedKeywords.size > 5) {
        // The reversed view flips the returned order, so deletion starts from the far end.
        savedKeywords.asReversed().subList(5, savedKeywords.size).forEach {
            deleteSearchLastKeyword.execute(GetSearchFilters.SearchFiltersParams(SearchFilter.BY_ID, it.id))
        }
    }
}
