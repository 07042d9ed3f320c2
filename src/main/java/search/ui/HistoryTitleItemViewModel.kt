/*
 * A list item that carries only a title string, as a RecommendationListItem.
 */
package search.ui

data class HistoryTitleItemViewModel(val title: String): RecommendationListItem
