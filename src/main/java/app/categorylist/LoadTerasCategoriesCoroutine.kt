package app.categorylist

import com.alvitec.android.home.feature.container.categorylist.ManageCategoryViewModel
import kotlinx.coroutines.CoroutineScope

// Suspend block that loads the Teras categories through the view model's use case
class LoadTerasCategoriesCoroutine(
    private val target: ManageCategoryViewModel
) {
    /**
     * execute is called with null as its only argument.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = target.getTerasCategories.execute(null)
}
