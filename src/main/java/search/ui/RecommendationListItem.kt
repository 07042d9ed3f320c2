package search.ui

/**
 * An item of the search template page (history, recommendations, the default section).
 */
interface RecommendationListItem
