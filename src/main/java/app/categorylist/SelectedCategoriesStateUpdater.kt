/*
 * Reducer that copies a ManageCategoryState, putting the first list into favoriteCategories and
 * the second into categories.
 */
package app.categorylist

import com.alvitec.android.home.feature.container.categorylist.ManageCategoryState
import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel

class SelectedCategoriesStateUpdater(
    private val statuscode: Int,
    private val categories: ArrayList<CategoryItemViewModel>,
    private val selectedCategories: ArrayList<CategoryItemViewModel>
) : Function1<ManageCategoryState, ManageCategoryState> {
    /**
     * statuscode is only compared with 3: equal turns the favourites instruction popup flag on,
     * anything else turns it off.
     */
    override fun invoke(arg: ManageCategoryState): ManageCategoryState =
        (arg as ManageCategoryState).copy(
            favoriteCategories = categories,
            categories = selectedCategories,
            isShowFavoriteCategoriesInstructionPopup = statuscode == 3
        )
}
