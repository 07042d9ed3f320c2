/*
 * Records the save click, then submits the ids of originalCategories through the repository. On a
 * SingletonTwo result it rewrites the screen state with the plus flags cleared and edit mode off,
 * and it replaces viewModel.categories with originalCategories when their ids differ.
 */
package com.alvitec.android.home.feature.container.favorite

import analytics5.HomeEventTracker
import app.common.SingletonTwo

class SaveFavoriteCategoriesAction(
    private val viewModel: FavoriteCategoryViewModel,
    private val selectedCategories: List<FavoriteCategoryItemViewModel>,
    private val originalCategories: List<FavoriteCategoryItemViewModel>
) {
    suspend fun execute() {
        viewModel.trackHome(HomeEventTracker.HomeEvent.FavoriteCategorySaveBtnClick)
        val terasCategories = selectedCategories.map {
            it.copy(showPlus = false)
        }
        val favoriteCategories = originalCategories.map {
            it.copy(showPlus = false, showMinus = false)
        }
        val ids = favoriteCategories.map { it.categoryId.toInt() }
        val result = viewModel.saveFavoriteCategoriesUseCase.repository.submitFavoriteCategories(ids)

        // Any other result leaves both the state and viewModel.categories unchanged.
        if (result is SingletonTwo) {
            // List equality is order-sensitive, so ids [1,2,3] against [3,2,1] count as changed.
            val isFavoriteCategoryChanged =
                originalCategories.map { it.categoryId } != viewModel.categories.map { it.categoryId }
            if (isFavoriteCategoryChanged) {
                viewModel.categories = originalCategories
            }
            viewModel.updateState {
                copy(
                    favoriteCategories = favoriteCategories,
                    categories = terasCategories,
                    editMode = false,
                    isFavoriteCategoryChanged = isFavoriteCategoryChanged
                )
            }
        }
    }
}
