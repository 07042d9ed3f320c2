/*
 * A list item that pairs a title with cached campaign details.
 */
package search.ui

import app.cache.entity.CacheCampaignDetail

data class SearchHistoryCampaignLastSeenItemViewModel(
    val title: String,
    val campaigns: List<CacheCampaignDetail>
) : RecommendationListItem
