/*
 * Models the keyword section of the search recommendation list as a title and a state that is
 * Loading, Empty, or Content.
 */
package com.alvitec.android.search.feature

import search.ui.RecommendationListItem

data class SearchRecommendationKeywordItemViewModel(
    val title: String,
    val displayState: KeywordDisplayState
) : RecommendationListItem {

    sealed class KeywordDisplayState {
        data object Loading : KeywordDisplayState()

        data object Empty : KeywordDisplayState()

        data class Content(
            val keywords: List<String>
        ) : KeywordDisplayState()
    }
}
