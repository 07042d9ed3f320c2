/*
 * Puts the given result in place of each campaign recommendation placeholder in
 * campaignResultDisplayItems.
 */
package com.alvitec.android.search.feature

class UpdateSearchCampaignRecommendationResult(
    private val viewModel: SearchViewModel,
    private val result: SearchCampaignRecommendationItemViewModel
) {

    operator fun invoke() {

        // This copy keeps the list held in state from being changed in place.
        val items = viewModel.state.campaignResultDisplayItems.toMutableList()
        items.forEachIndexed { index, marker ->
            if (marker !is SearchCampaignRecommendationItemViewModel) {
                return@forEachIndexed
            }

            items[index] = result
            // This runs once for each match. If nothing matches, state is never updated.
            viewModel.updateState {
                copy(campaignResultDisplayItems = items)
            }
        }

    }

}
