/*
 * Builds a category's display label: its name, a spaced dash, then its id.
 */
package app.donation.ui2

import app.donation4.DonatedCategories.Category

// — Category formatters ———————————————————————————————————————

object CategoryLabelFormatter : Function1<Category, String> {
    /**
     * A category named Food with id 7 yields "Food - 7".
     */
    override fun invoke(category: Category): String =
        category.name + " - " + category.id
}
