/*
 * Click handler for one category row that turns a tap into a ManageCategoryAction sent through the
 * activity, choosing the action from the editMode flag of the state captured when the listener was
 * built.
 */
package app.categorylist

import android.view.View
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryActivity
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryState
import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryAction

class CategoryItemClickListener(
    private val state: ManageCategoryState,
    private val manageCategoryActivity: ManageCategoryActivity,
    private val category: CategoryItemViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        // editMode is read from the captured state, not the activity's current one, so the
        // listener follows the state it was bound with.
        if (state.editMode) {
            manageCategoryActivity.sendAction(ManageCategoryAction.AddFavoriteCategory(category))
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
