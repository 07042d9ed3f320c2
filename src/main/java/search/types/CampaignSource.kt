package search.types

/**
 * Where on the search screen a campaign was opened from; it picks the campaign detail source.
 */
enum class CampaignSource {
    FROM_SEARCH_HISTORY,
    FROM_SEARCH_POPULAR,
    FROM_SEARCH_CAMPAIGN_TAB_FEATURED,
    FROM_SEARCH_CAMPAIGN_TAB_NOT_FEATURED,
    FROM_SEARCH_CAMPAIGN_RECOMMENDATION,
}
