/*
 * Bundles four independent lists of keywords, categories, home campaigns and SearchZenlavio
 * entries into one immutable value.
 */
package search.model

import app.campaign.model2.HomeCampaign
import com.alvitec.android.search.service.domain.model.SearchCategories

data class SearchRecommendation(
    val keywords: List<String>,
    val categories: List<SearchCategories>,
    val campaigns: List<HomeCampaign>,
    val campaigners: List<SearchZenlavio>
)
