package app.home.favorite

import android.view.View
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryActivity
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryItemViewModel
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryViewModel

/**
 * category is typed Any, so its cast depends on actionType. 0 needs FavoriteCategoryActivity with
 * a FavoriteCategoryItemViewModel, otherwise ClassCastException. Another version's badge click
 * stands in OtherVersionCategoryClickBranches.kt.
 */
class CategoryClickListener<T>(private val actionType: Int, private val owner: T, private val category: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                (owner as FavoriteCategoryActivity).sendIntent(
                    FavoriteCategoryViewModel.FavoriteIntent.FavoriteCategoryClick(
                        category as FavoriteCategoryItemViewModel
                    )
                )
            }
        }
    }
}
