/*
 * Builds one square Epoxy model per entry in state.favoriteCategories, each keyed by its list
 * index and given a CategoryClickListener bound to the activity and that category.
 */
package com.alvitec.android.home.feature.container.favorite

import app.home.favorite.CategoryClickListener
import app.home.favorite.CategorySquareModelBuilder
import com.airbnb.epoxy.EpoxyController

class OtherCategoriesModelsBuilder(
    private val state: FavoriteCategoryViewModel.FavoriteState,
    private val activity: FavoriteCategoryActivity,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // An empty list adds no models.
        state.favoriteCategories.forEachIndexed { index, category ->
            controller.add(
                CategorySquareModelBuilder()
                    .ids(arrayOf<Number>(index))
                    .model(category)
                    .clickListener(CategoryClickListener(0, activity, category))
            )
        }
    }
}
