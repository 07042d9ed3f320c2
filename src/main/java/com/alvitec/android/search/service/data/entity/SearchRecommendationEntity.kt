/*
 * Groups the recommended keywords, categories, campaigns and zenlavio entries. Each list can be
 * null, so callers should not assume an empty list.
 */
package com.alvitec.android.search.service.data.entity

import androidx.annotation.Keep
import com.alvitec.android.campaign.service.data.entity.HomeCampaignEntity

@Keep
data class SearchRecommendationEntity(
    val keyword: List<String>?,
    val category: List<SearchCategoriesEntity>?,
    val campaign: List<HomeCampaignEntity>?,
    val zenlavio: List<SearchZenlavioEntity>?,
)
