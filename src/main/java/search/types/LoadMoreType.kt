package search.types

/**
 * The result tab whose next page is loaded.
 */
enum class LoadMoreType {
    CAMPAIGN_SEARCH,
    ZENLAVIO_SEARCH,
}
