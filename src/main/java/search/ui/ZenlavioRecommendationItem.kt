package search.ui

/**
 * An item of the zenlavio result tab of the search screen.
 */
interface ZenlavioRecommendationItem
