/*
 * Holds one category item's display data: its id, name and image URL, plus three visibility flags.
 */
package com.alvitec.android.home.feature.container.favorite

data class FavoriteCategoryItemViewModel(
    val categoryId: String,
    val categoryName: String,
    val imageUrl: String,
    val showCategory: Boolean,
    val showPlus: Boolean,
    val showMinus: Boolean,
) {
    companion object {
        /**
         * Returns an item with blank strings and every flag false.
         */
        fun empty(): FavoriteCategoryItemViewModel {
            return FavoriteCategoryItemViewModel("", "", "", false, false, false)
        }
    }
}
