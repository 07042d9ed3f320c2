/*
 * Holds the display data for one category cell: its id, name and image, which controls show, and
 * whether it is the default or the selected category.
 */
package com.alvitec.android.home.feature.container.categorylist

data class CategoryItemViewModel(

    val categoryId: String,

    val categoryName: String,

    val imageUrl: String,

    val showCategory: Boolean,

    val showPlus: Boolean,

    val showMinus: Boolean,

    val isDefaultCategory: Boolean,

    val isSelected: Boolean,
) {
    companion object {
        /**
         * Placeholder value in which every string is empty and every flag is false.
         */
        fun empty(): CategoryItemViewModel {
            return CategoryItemViewModel(
                    categoryId = "",
                    categoryName = "",
                    imageUrl = "",
                    showCategory = false,
                    showPlus = false,
                    showMinus = false,
                    isDefaultCategory = false,
                    isSelected = false
            )
        }
    }
}
