package app.categorylist

import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryState

/**
 * Enters edit mode: target becomes the favorites and argument the category list (CategoryListLambda's
 * kind 0). kind is not read.
 */
class ChangeCategoriesStateUpdater(
    private val kind: Int,
    private val target: List<CategoryItemViewModel>,
    private val argument: List<CategoryItemViewModel>
) : Function1<ManageCategoryState, ManageCategoryState> {
    override fun invoke(arg: ManageCategoryState): ManageCategoryState =
        arg.copy(
            favoriteCategories = target,
            categories = argument,
            editMode = true
        )
}
