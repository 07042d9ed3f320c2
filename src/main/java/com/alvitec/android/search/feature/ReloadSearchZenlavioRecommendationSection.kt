/*
 * Shows a Zenlavio loading placeholder, then fetches the Zenlavio results and posts them over it.
 */
package com.alvitec.android.search.feature

class ReloadSearchZenlavioRecommendationSection(
    private val viewModel: SearchViewModel,
) {

    suspend operator fun invoke() {
        val loading =
            SearchZenlavioRecommendationItemViewModel(SearchZenlavioRecommendationItemViewModel.ZenlavioDisplayState.Loading)
        // This must come before the fetch so the section shows Loading while the coroutine
        // suspends.
        viewModel.postZenlavioResults(loading)
        val results = viewModel.fetchZenlavioResults()
        viewModel.postZenlavioResults(results)
    }

}
