package app.categorylist

import com.alvitec.android.home.feature.container.categorylist.ManageCategoryViewModel
import kotlinx.coroutines.CoroutineScope

// Suspend block that loads the Teras categories through the view model's use case
class LoadTerasCategoriesCoroutine(
    private val target: ManageCategoryViewModel
) {
    /**
     * The use case is called with null as its only argument; a failure comes back as an ErrorState.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = target.getCategories.executeInContext(null)
}
