/*
 * Turns a snapshot of the favorite state into Epoxy models, one per entry in state.categories:
 * square models with a click listener in grid mode, landscape models with a tap listener
 * otherwise.
 */
package com.alvitec.android.home.feature.container.favorite

import app.home.favorite.CategoryLandscapeModelBuilder
import app.home.favorite.CategorySquareModelBuilder
import app.home.favorite.FavoriteCategoryClickListener
import app.home.favorite.FavoriteCategoryTapListener
import com.airbnb.epoxy.EpoxyController

class CategoryModelsBuilder(
    private val state: FavoriteCategoryViewModel.FavoriteState,
    private val activity: FavoriteCategoryActivity,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // The list index becomes the model id, so ids are unique within one build but follow
        // position rather than the category.
        state.categories.forEachIndexed { index, category ->
            if (state.isGridMode) {
                controller.add(
                    CategorySquareModelBuilder()
                        .ids(arrayOf<Number>(index))
                        .model(category)
                        .clickListener(FavoriteCategoryClickListener(activity, category))
                )
            } else {
                controller.add(
                    CategoryLandscapeModelBuilder()
                        .ids(arrayOf<Number>(index))
                        .model(category)
                        .clickListener(FavoriteCategoryTapListener(activity, category))
                )
            }
        }
    }
}
