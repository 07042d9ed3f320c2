/*
 * Events the category management screen sends: view creation and resume, saving both lists,
 * finishing a selection, adding or removing a favorite, and switching between grid and list
 * display.
 */
package com.alvitec.android.home.feature.container.categorylist

import category.ManageCategoryFrom

sealed class ManageCategoryAction {
data class ViewCreated(val from: ManageCategoryFrom, val currentCategoryId: String) : ManageCategoryAction()
data class ViewResumed(val manageCategoryFrom: ManageCategoryFrom) : ManageCategoryAction()
data class Save(
val categories: List<CategoryItemViewModel>,
val favoriteCategories: List<CategoryItemViewModel>
) : ManageCategoryAction()

data class OnCategorySelectionCompleted(
val from: ManageCategoryFrom,
val currentCategory: String,
val categoryId: String,
val categoryName: String
) : ManageCategoryAction()

data class AddFavoriteCategory(val newFavoriteCategory: CategoryItemViewModel) : ManageCategoryAction()
/**
 * Carries the edit flag and both current lists along with the item being removed.
 */
data class RemoveFavoriteCategory(
val selectedCategory: CategoryItemViewModel,
val editMode: Boolean,
val categories: List<CategoryItemViewModel>,
val favoriteCategories: List<CategoryItemViewModel>
) : ManageCategoryAction()

data class ChangeMode(val isGridMode: Boolean) : ManageCategoryAction()
data object Change : ManageCategoryAction()
}
