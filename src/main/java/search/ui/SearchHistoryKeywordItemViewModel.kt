/*
 * A list item that pairs a title with saved last-search keywords.
 */
package search.ui

import search.model.SearchLastKeyword

data class SearchHistoryKeywordItemViewModel(
    val title: String,
    val keywords: List<SearchLastKeyword>,
) : RecommendationListItem
