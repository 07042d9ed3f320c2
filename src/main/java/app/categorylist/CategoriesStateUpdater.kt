/*
 * Reducer that swaps both category lists of a ManageCategoryState for the lists given at
 * construction; copy keeps every other field.
 */
package app.categorylist

import com.alvitec.android.home.feature.container.categorylist.ManageCategoryState
import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel

class CategoriesStateUpdater(
    private val kind: Int,
    private val target: ArrayList<CategoryItemViewModel>,
    private val argument: ArrayList<CategoryItemViewModel>
) : Function1<ManageCategoryState, ManageCategoryState> {
    /**
     * The popup flag is true only when kind equals 3; every other kind sets it false.
     */
    override fun invoke(arg: ManageCategoryState): ManageCategoryState =
        (arg as ManageCategoryState).copy(
            favoriteCategories = target,
            categories = argument,
            isShowFavoriteCategoriesInstructionPopup = kind == 3
        )
}
