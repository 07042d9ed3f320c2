/*
 * Builds the starting search recommendation list from three sections, keyword, campaign and
 * category, each titled from string resources and set to its Loading state.
 */
package com.alvitec.android.search.feature

import app.common.resource.StringResources
import com.alvitec.android.search.R
import search.ui.RecommendationListItem

class SearchRecommendationSectionsFactory(
    val resourceProvider: StringResources
) {

    /**
     * Returns a new ArrayList on each call with exactly three items in insertion order: index 0
     * keyword, 1 campaign, 2 category.
     */
    fun buildSections(): ArrayList<RecommendationListItem> {
        val items = arrayListOf<RecommendationListItem>()

        // Each title is looked up through resourceProvider when this runs and is not cached by the
        // factory.
        items.add(
            SearchRecommendationKeywordItemViewModel(
                title = resourceProvider.getString(R.string.search_recommendation_keyword_section_title),
                displayState = SearchRecommendationKeywordItemViewModel.KeywordDisplayState.Loading
            )
        )
        items.add(
            SearchRecommendationCampaignItemViewModel(
                title = resourceProvider.getString(R.string.search_recommendation_campaign_section_title),
                displayState = SearchRecommendationCampaignItemViewModel.CampaignDisplayState.Loading
            )
        )
        items.add(
            SearchRecommendationCategoryItemViewModel(
                title = resourceProvider.getString(R.string.search_recommendation_category_section_title),
                displayState = SearchRecommendationCategoryItemViewModel.CategoryDisplayState.Loading
            )
        )

        return items
    }
}
