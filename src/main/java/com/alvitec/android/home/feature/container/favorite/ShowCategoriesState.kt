/*
 * A function from FavoriteState to a copy holding the given lists with editMode switched on, while
 * enableSave and the other fields carry over unchanged.
 */
package com.alvitec.android.home.feature.container.favorite

class ShowCategoriesState(
    private val favoriteCategories: List<FavoriteCategoryItemViewModel>,
    private val terasCategories: List<FavoriteCategoryItemViewModel>
) : (FavoriteCategoryViewModel.FavoriteState) -> FavoriteCategoryViewModel.FavoriteState {
    override fun invoke(state: FavoriteCategoryViewModel.FavoriteState): FavoriteCategoryViewModel.FavoriteState {
        return state.copy(
            favoriteCategories = favoriteCategories,
            categories = terasCategories,
            editMode = true
        )
    }
}
