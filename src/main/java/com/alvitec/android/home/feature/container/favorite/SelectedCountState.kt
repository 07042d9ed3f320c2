/*
 * A function from FavoriteState to a copy that replaces both item lists and enables saving only
 * when selectedCount is exactly 3.
 */
package com.alvitec.android.home.feature.container.favorite

class SelectedCountState(
    private val selectedCount: Int,
    private val favoriteCategories: List<FavoriteCategoryItemViewModel>,
    private val terasCategories: List<FavoriteCategoryItemViewModel>
) : (FavoriteCategoryViewModel.FavoriteState) -> FavoriteCategoryViewModel.FavoriteState {
    override fun invoke(state: FavoriteCategoryViewModel.FavoriteState): FavoriteCategoryViewModel.FavoriteState {
        return state.copy(
            favoriteCategories = favoriteCategories,
            categories = terasCategories,
            enableSave = this.selectedCount == 3
        )
    }
}
