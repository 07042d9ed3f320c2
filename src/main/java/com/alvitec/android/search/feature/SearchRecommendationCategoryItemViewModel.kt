/*
 * Models the category section of the search recommendation list as a title plus a display state;
 * because both fields are read-only, changing state means building a new instance or a copy.
 */
package com.alvitec.android.search.feature

import com.alvitec.android.search.service.domain.model.SearchCategories
import search.ui.RecommendationListItem

data class SearchRecommendationCategoryItemViewModel(
    val title: String,
    val displayState: CategoryDisplayState
) : RecommendationListItem {

    sealed class CategoryDisplayState {
        data object Loading : CategoryDisplayState()

        data object Empty : CategoryDisplayState()

        data class Content(
            val categories: List<SearchCategories>
        ) : CategoryDisplayState()
    }
}
