/*
 * Loads categories on the view model's IO dispatcher, keeps only the CATEGORY type and splits them
 * into favorite and non-favorite item lists for the screen state. The loading flag is raised
 * before the call and lowered after the result is handled. Only a data result changes the lists,
 * stores the favorites in viewModel.categories and turns edit mode off; empty and error results
 * just clear the loading flag.
 */
package com.alvitec.android.home.feature.container.favorite

import app.campaign.model2.Category2
import app.network.result.ApiState
import kotlinx.coroutines.withContext

class LoadTerasCategoriesAction(private val viewModel: FavoriteCategoryViewModel) {
    suspend fun execute() {
        viewModel.updateState { copy(showLoading = true) }
        // The use case runs on the IO dispatcher, and execute resumes on the caller's context
        // before it updates any state.
        val result = withContext(viewModel.ioDispatcher) {
            viewModel.getCategoriesUseCase.build(null)
        }
        when (result) {
            is ApiState.SuccessState.DataState -> {
                val data =
                    result.data.filter { category -> category.type == Category2.CategoryV2Type.CATEGORY }
                val favoriteCategories = data.filter { category -> category.isFavorite }
                val favoriteCategoriesView = favoriteCategories.map { category ->
                    FavoriteCategoryItemViewModel(
                        category.id,
                        category.name,
                        category.iconUrl,
                        showCategory = true,
                        showPlus = false,
                        showMinus = false,
                    )
                }
                val categories =
                    data.filter { category -> !category.isFavorite }
                val categoriesView = categories.map { category ->
                    FavoriteCategoryItemViewModel(
                        category.id,
                        category.name,
                        category.iconUrl,
                        showCategory = true,
                        showPlus = false,
                        showMinus = false,
                    )
                }

                // This becomes the baseline that SaveFavoriteCategoriesAction compares ids against
                // to detect a change.
                viewModel.categories = favoriteCategoriesView
                viewModel.updateState {
                    copy(
                        favoriteCategories = favoriteCategoriesView,
                        categories = categoriesView,
                        enableSave = favoriteCategoriesView.size == 3,
                        editMode = false
                    )
                }
            }
            is ApiState.SuccessState.EmptyState -> {
                // handle empty here if needed
            }
            is ApiState.ErrorState -> {
                // handle error here if needed
            }
        }

        viewModel.updateState { copy(showLoading = false) }
    }
}
