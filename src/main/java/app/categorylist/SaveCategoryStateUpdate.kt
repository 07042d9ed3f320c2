/*
 * Turns a finished category save into a state reducer that replaces the favorite list, the
 * remaining list and the changed flag.
 */
package app.categorylist

import com.alvitec.android.home.feature.container.categorylist.CategoryItemViewModel
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryState

class SaveCategoryStateUpdate(
    private val selectedCategories: List<CategoryItemViewModel>,
    private val unselectedCategories: List<CategoryItemViewModel>,
    private val orderChanged: Boolean,
) : Function1<ManageCategoryState, ManageCategoryState> {
    /**
     * Every other field of the incoming state is carried over unchanged by copy.
     */
    override fun invoke(state: ManageCategoryState): ManageCategoryState {
        return state.copy(
            favoriteCategories = selectedCategories,
            categories = unselectedCategories,
            isFavoriteCategoryChanged = orderChanged,
        )
    }
}
