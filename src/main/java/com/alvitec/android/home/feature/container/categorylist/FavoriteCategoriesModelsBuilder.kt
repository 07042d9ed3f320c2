/*
 * Fills an Epoxy controller with one CategoryModel2 per favorite category, ids taken from list
 * index, each given a reorder click listener built from the shared state, activity and that item.
 */
package com.alvitec.android.home.feature.container.categorylist

import app.categorylist.CategoryReorderClickListener
import categorymodels.CategoryModel2
import com.airbnb.epoxy.EpoxyController

class FavoriteCategoriesModelsBuilder(private val state: ManageCategoryState, private val activity: ManageCategoryActivity) : (EpoxyController) -> Unit {
override fun invoke(eC: EpoxyController) {
state.favoriteCategories.forEachIndexed { index, categoryItemViewModel ->
eC.add(
CategoryModel2()
.idsArray(arrayOf<Number>(index))
.model(categoryItemViewModel)
.clickListener(CategoryReorderClickListener(state, activity, categoryItemViewModel))
)
}
}
}
