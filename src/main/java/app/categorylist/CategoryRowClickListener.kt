/*
 * Click handler for a category row: in edit mode it sends an AddFavoriteCategory action, otherwise
 * a selection-completed action carrying the activity's current source and label with the
 * category's id and name.
 */
package app.categorylist

import android.view.View
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryActivity
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryState
import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryAction

class CategoryRowClickListener(
    private val state: ManageCategoryState,
    private val manageCategoryActivity: ManageCategoryActivity,
    private val category: CategoryItemViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (state.editMode) {
            manageCategoryActivity.sendAction(ManageCategoryAction.AddFavoriteCategory(category))
        } else {
            // categorySource and sourceLabel are read at click time, so a change after the
            // listener was built is still picked up.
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
