/*
 * Click handler that, in edit mode, asks to remove the tapped category from favourites and
 * otherwise reports it as the chosen category. editMode comes from the state captured when the
 * listener was built, while the lists sent with the removal come from the view model at click
 * time.
 */
package app.categorylist

import android.view.View
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryActivity
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryState
import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryAction
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryViewModel

class CategoryReorderClickListener(
    private val state: ManageCategoryState,
    private val manageCategoryActivity: ManageCategoryActivity,
    private val category: CategoryItemViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (state.editMode) {
            // categories and favoriteCategories are both read from viewModel.state at click time,
            // so the removal action carries the current lists rather than those in the captured
            // state.
            val currentState =
                manageCategoryActivity.viewModel.state
            val latestState =
                manageCategoryActivity.viewModel.state
            manageCategoryActivity.sendAction(
                ManageCategoryAction.RemoveFavoriteCategory(
                    category,
                    state.editMode,
                    currentState.categories,
                    latestState.favoriteCategories
                )
            )
        } else {
            manageCategoryActivity.sendAction(
                ManageCategoryAction.OnCategorySelectionCompleted(
                    manageCategoryActivity.categorySource.value,
                    manageCategoryActivity.sourceLabel.value,
                    category.categoryId,
                    category.categoryName
                )
            )
        }
    }
}
