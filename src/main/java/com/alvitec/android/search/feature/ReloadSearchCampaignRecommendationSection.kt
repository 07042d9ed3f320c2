/*
 * Shows a loading placeholder for the campaign recommendation section, then fetches the results
 * and posts them in its place.
 */
package com.alvitec.android.search.feature

class ReloadSearchCampaignRecommendationSection(
    private val viewModel: SearchViewModel,
) {

    suspend operator fun invoke() {
        val loading =
            SearchCampaignRecommendationItemViewModel(SearchCampaignRecommendationItemViewModel.DisplayState.Loading)
        // This is posted before the suspending fetch, so Loading is visible while the call runs.
        viewModel.postCampaignResults(loading)
        val results = viewModel.fetchCampaignResults()
        viewModel.postCampaignResults(results)
    }

}
