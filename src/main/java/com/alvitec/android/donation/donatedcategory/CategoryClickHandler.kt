/*
 * Adapts an (id, name) click callback into a category-clicked event and ignores the name.
 */
package com.alvitec.android.donation.donatedcategory

class CategoryClickHandler(private val onEvent: (DonatedCategoryEvent) -> Unit) : (Int, String) -> Unit {
    override fun invoke(categoryId: Int, name: String) {
        onEvent(DonatedCategoryEvent.OnCategoryClicked(categoryId))
    }
}
