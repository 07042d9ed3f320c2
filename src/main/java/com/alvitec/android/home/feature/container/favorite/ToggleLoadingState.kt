package com.alvitec.android.home.feature.container.favorite

class ToggleLoadingState(private val isLoading: Boolean) :
    (FavoriteCategoryViewModel.FavoriteState) -> FavoriteCategoryViewModel.FavoriteState {
    override fun invoke(state: FavoriteCategoryViewModel.FavoriteState): FavoriteCategoryViewModel.FavoriteState {
        // Only disableEdit is set, to the value of isLoading. Loading itself is not touched.
        return state.copy(disableEdit = isLoading)
    }
}
