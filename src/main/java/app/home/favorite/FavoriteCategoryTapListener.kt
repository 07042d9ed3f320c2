/*
 * On each click, sends an OtherCategoryClick intent for the category bound at construction to the
 * given activity. This is the same intent FavoriteCategoryClickListener sends, and the clicked
 * view is ignored.
 */
package app.home.favorite

import android.view.View
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryActivity
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryItemViewModel
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryViewModel

class FavoriteCategoryTapListener(private val activity: FavoriteCategoryActivity,
                                  private val category: FavoriteCategoryItemViewModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.sendIntent(
            FavoriteCategoryViewModel.FavoriteIntent.OtherCategoryClick(
                category
            )
        )
    }
}
