/*
 * Reducer that rebuilds the search template list from string resources and then appends whatever
 * the search resources build. The keyword and campaign history sections start with empty lists.
 * Every other State field is copied from the old state unchanged.
 */
package com.alvitec.android.search.feature

import com.alvitec.android.search.R
import search.ui.DefaultSearchSection
import search.ui.HistoryTitleItemViewModel
import search.ui.RecommendationTitleItemViewModel
import search.ui.SearchHistoryCampaignLastSeenItemViewModel
import search.ui.SearchHistoryKeywordItemViewModel

/**
 * Replaces templateDisplayItems entirely. The order is fixed: history title, keyword section, campaign
 * section, DefaultSearchSection and recommendation title, then whatever buildSections returns.
 */
class BuildHistorySectionsState(
    private val viewModel: SearchViewModel,
) : (SearchViewModel.State) -> SearchViewModel.State {

    override fun invoke(oldState: SearchViewModel.State): SearchViewModel.State {
        // Every title string comes from this provider, so the text follows the current locale's
        // resources.
        val resources = viewModel.searchResources

        // The whole list is rebuilt on each call, so earlier keyword or campaign contents are
        // dropped. If buildSections returns an empty list, exactly five items remain.
        return oldState.copy(
            templateDisplayItems = listOf(
                HistoryTitleItemViewModel(
                    resources.resourceProvider.getString(R.string.search_history_section_title)
                ),
                SearchHistoryKeywordItemViewModel(
                    resources.resourceProvider.getString(R.string.search_history_keyword_section_title),
                    keywords = emptyList()
                ),
                SearchHistoryCampaignLastSeenItemViewModel(
                    resources.resourceProvider.getString(R.string.search_history_campaign_section_title),
                    campaigns = emptyList()
                ),
                DefaultSearchSection.INSTANCE,
                RecommendationTitleItemViewModel(
                    resources.resourceProvider.getString(R.string.search_recommendation_selection_section_title)
                )
            ) + resources.buildSections()
        )
    }


}
