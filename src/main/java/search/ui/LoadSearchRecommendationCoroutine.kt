/*
 * Fetches search recommendations and writes keywords, categories and campaigns into the slots
 * already present in state.templateDisplayItems. On a data result, each section item found in the
 * list is rebuilt in a Content or Empty state and put back at its own index through
 * updateSearchTemplateDisplayItem. A section with no item in the list is skipped. On an empty or
 * error result, the keyword and campaign items are removed and a single error item is placed after
 * the last recommendation title. As a suspend extension on SearchViewModel, it must run inside a
 * coroutine.
 */
package search.ui

import app.network.result.ApiState
import com.alvitec.android.search.feature.SearchRecommendationCampaignItemViewModel
import com.alvitec.android.search.feature.SearchRecommendationCategoryItemViewModel
import com.alvitec.android.search.feature.SearchRecommendationKeywordItemViewModel
import com.alvitec.android.search.feature.SearchViewModel
import search.ui2.toCampaignItem
import search.usecase.GetSearchCampaigns

internal suspend fun SearchViewModel.loadSearchRecommendation() {
    // One request asks for every section named in the include list, but only the keywords,
    // categories and campaigns of the result are read below.
    val items = getSearchRecommendation.build(
        GetSearchCampaigns.SearchCampaignsParams(
            include = "campaign,zenlavio,category,keyword"
        )
    )

    when (items) {
        is ApiState.SuccessState.DataState -> {
            val data = items.data
            val keywordData = data.keywords
            // Only the first keyword item is updated; when none exists, indexOfFirst gives -1,
            // takeIf turns it into null, and the whole section is skipped. The cast holds because
            // the index came from the same type check.
            state.templateDisplayItems.indexOfFirst { it is SearchRecommendationKeywordItemViewModel }
                .takeIf { it != -1 }
                ?.let { indexKeyword ->
                    (state.templateDisplayItems[indexKeyword] as SearchRecommendationKeywordItemViewModel).let {
                        // Non-empty data keeps the slot's existing title; with zero keywords the
                        // title is blanked to "" and the Empty state is used.
                        val item = if (keywordData.isNotEmpty()) {
                            SearchRecommendationKeywordItemViewModel(
                                it.title,
                                SearchRecommendationKeywordItemViewModel
                                    .KeywordDisplayState
                                    .Content(keywordData)
                            )
                        } else {
                            SearchRecommendationKeywordItemViewModel(
                                "",
                                SearchRecommendationKeywordItemViewModel
                                    .KeywordDisplayState.Empty
                            )
                        }
                        // The item is replaced at the index it was found at, so the order of
                        // sections in the list is kept.
                        updateSearchTemplateDisplayItem(item, indexKeyword)
                    }
                }

            val categoryData = data.categories
            // Categories follow the same find, rebuild and replace-in-place steps as keywords.
            state.templateDisplayItems.indexOfFirst { it is SearchRecommendationCategoryItemViewModel }
                .takeIf { it != -1 }
                ?.let { indexCategory ->
                    (state.templateDisplayItems[indexCategory]
                            as SearchRecommendationCategoryItemViewModel).let {
                        val item = if (categoryData.isNotEmpty()) {
                            SearchRecommendationCategoryItemViewModel(
                                it.title,
                                SearchRecommendationCategoryItemViewModel
                                    .CategoryDisplayState
                                    .Content(categoryData)
                            )
                        } else {
                            SearchRecommendationCategoryItemViewModel(
                                "",
                                SearchRecommendationCategoryItemViewModel
                                    .CategoryDisplayState.Empty
                            )
                        }
                        updateSearchTemplateDisplayItem(item, indexCategory)
                    }
                }

            val campaignData = data.campaigns
            // Campaigns are converted with toCampaignItem before the emptiness check, so the check
            // counts converted items.
            campaignData.map { campaign ->
                campaign.toCampaignItem()
            }.let { campaigns ->
                state.templateDisplayItems.indexOfFirst { it is SearchRecommendationCampaignItemViewModel }
                    .takeIf { it != -1 }
                    ?.let { indexCampaign ->
                        (state.templateDisplayItems[indexCampaign] as SearchRecommendationCampaignItemViewModel).let {
                            // At most three campaigns are shown. For example, five converted
                            // campaigns give a Content state holding only the first three.
                            val item = if (campaigns.isNotEmpty()) {
                                SearchRecommendationCampaignItemViewModel(
                                    it.title,
                                    SearchRecommendationCampaignItemViewModel
                                        .CampaignDisplayState
                                        .Content(campaigns.take(3))
                                )
                            } else {
                                SearchRecommendationCampaignItemViewModel(
                                    "",
                                    SearchRecommendationCampaignItemViewModel
                                        .CampaignDisplayState.Empty
                                )
                            }
                            updateSearchTemplateDisplayItem(item, indexCampaign)
                        }
                    }
            }
        }
        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
            // The list is edited in place here rather than rebuilt.
            val templateItems = state.templateDisplayItems as MutableList<RecommendationListItem>
            // If no title exists, indexOfLast returns -1, so the error item lands at index 0.
            val indexRecTitle =
                templateItems.indexOfLast { it is RecommendationTitleItemViewModel }
            // If either the keyword or the campaign item is missing, the function returns early
            // with the list unchanged. The category item is never removed on this path.
            val indexKeyword =
                templateItems.indexOfFirst { it is SearchRecommendationKeywordItemViewModel }
                    .takeIf { it != -1 } ?: return
            val indexCampaign =
                templateItems.indexOfFirst { it is SearchRecommendationCampaignItemViewModel }
                    .takeIf { it != -1 } ?: return
            // both items are looked up before removing, so the indexes stay valid
            val keywordItem = templateItems[indexKeyword] as SearchRecommendationKeywordItemViewModel
            val campaignItem = templateItems[indexCampaign] as SearchRecommendationCampaignItemViewModel
            templateItems.remove(keywordItem)
            templateItems.remove(campaignItem)
            // The error item goes one past the last title. For example, with the title at 0, the
            // keyword at 1 and the campaign at 2, both removals leave the error item inserted at
            // 1.
            updateSearchTemplateDisplayItem(SearchRecommendationErrorItem.INSTANCE, indexRecTitle + 1)
        }
    }
}
