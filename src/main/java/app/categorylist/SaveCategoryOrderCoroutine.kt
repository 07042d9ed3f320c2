/*
 * Saves the reordered favorite categories through the save use case inside viewModelScope, so the
 * call returns at once. The screen state and the stored order change only if the save reports
 * success.
 */
package app.categorylist

import androidx.lifecycle.viewModelScope
import app.network.result.ApiState
import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryViewModel
import kotlinx.coroutines.launch
import personalization.domain.SaveFavoriteCategories

fun ManageCategoryViewModel.onSave(
    originalCategories: List<CategoryItemViewModel>,
    categories: List<CategoryItemViewModel>,
) {
    viewModelScope.launch {
        val selectedCategories = ArrayList(
            categories
                .map {
                    it.copy(isSelected = false, showMinus = false)
                },
        )
        val unselectedCategories = ArrayList(
            originalCategories
                .map {
                    it.copy(isSelected = false)
                },
        )

        val categoryIds = selectedCategories.map {
            it.categoryId.toInt()
        }.toCollection(ArrayList())

        val paramCategories = SaveFavoriteCategories.Params(categoryIds)

        val saveResult = saveFavoriteCategories.executeCatching(paramCategories)
        if (saveResult is ApiState.SuccessState) {
            // This check must run before the assignment below. Stored ids [1,2,3] and new ids
            // [2,1,3] give true. The same ids in the same order give false.
            val orderChanged = categories.map { it.categoryId } != this@onSave.categories.map { it.categoryId }
            updateState(
                SaveCategoryStateUpdate(selectedCategories, unselectedCategories, orderChanged),
            )
            this@onSave.categories = categories
        }
    }
}
