/*
 * Immutable snapshot of the category screen: both lists plus flags for saving, editing, loading,
 * display mode and the popup.
 */
package com.alvitec.android.home.feature.container.categorylist

data class ManageCategoryState(
val id: String,
val favoriteCategories: List<CategoryItemViewModel>,
val categories: List<CategoryItemViewModel>,
val enableSave: Boolean,
val editMode: Boolean,
val showLoading: Boolean,
val disableEdit: Boolean,
val isGridMode: Boolean,
val isFavoriteCategoryChanged: Boolean,
val isShowFavoriteCategoriesInstructionPopup: Boolean = false
) {
/**
 * Defaults to three blank favorites, no other categories, grid mode on and every other flag false.
 */
constructor() : this("", listOf(CategoryItemViewModel.empty(), CategoryItemViewModel.empty(), CategoryItemViewModel.empty()), listOf(), false, false, false, false, true, false)
}
