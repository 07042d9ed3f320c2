package search.types

/**
 * Where on the search screen a campaigner (zenlavio) was opened from.
 */
enum class CampaignerSource {
    FROM_SEARCH_ZENLAVIO_TAB_FEATURED,
    FROM_SEARCH_ZENLAVIO_TAB_NOT_FEATURED,
    FROM_SEARCH_ZENLAVIO_RECOMMENDATION,
}
