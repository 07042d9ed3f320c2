/*
 * A title-only list item; loadSearchRecommendation places its error item after the last one of
 * these.
 */
package search.ui

data class RecommendationTitleItemViewModel(val title: String): RecommendationListItem
