/*
 * Fills an Epoxy controller with one model per entry in state.categories, picking the model type
 * and click listener from the grid flag, with each model's id taken from its list index.
 */
package com.alvitec.android.home.feature.container.categorylist

import app.categorylist.CategoryItemClickListener
import app.categorylist.CategoryRowClickListener
import categorymodels.CategoryModel2
import categorymodels.CategoryTileModel2
import com.airbnb.epoxy.EpoxyController

class CategoryModelsBuilder(private val state: ManageCategoryState, private val activity: ManageCategoryActivity) : (EpoxyController) -> Unit {
override fun invoke(eC: EpoxyController) {
state.categories.forEachIndexed { index, categoryItemViewModel ->
if (state.isGridMode) {
eC.add(
CategoryModel2()
.idsArray(arrayOf<Number>(index))
.model(categoryItemViewModel)
.clickListener(CategoryItemClickListener(state, activity, categoryItemViewModel))
)
} else {
eC.add(
CategoryTileModel2()
.idsArray(arrayOf<Number>(index))
.category(categoryItemViewModel)
.clickListener(CategoryRowClickListener(state, activity, categoryItemViewModel))
)
}
}
}
}
