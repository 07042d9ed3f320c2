package com.alvitec.android.search.feature

class UpdateSearchZenlavioRecommendationResult(
    private val viewModel: SearchViewModel,
    private val result: SearchZenlavioRecommendationItemViewModel
) {

    /**
     * Every SearchZenlavioRecommendationItemViewModel in the list is replaced by result. If none
     * is present, state is never set.
     */
    operator fun invoke() {
        val items = viewModel.state.zenlavioResultDisplayItems.toMutableList()
        items.forEachIndexed { index, marker ->
            if (marker !is SearchZenlavioRecommendationItemViewModel) {
                return@forEachIndexed
            }

            items[index] = result
            viewModel.updateState {
                copy(zenlavioResultDisplayItems = items)
            }
        }

    }

}
