/*
 * Holds category donation data as immutable values, with each category nested as its own data
 * class.
 */
package app.donation4

data class DonatedCategories(
    val isDonatedAllCategory: Boolean,
    val excludeCategoriesCount: Int,
    val categories: List<Category>
) {
    data class Category(
        val id: Int,
        val name: String,
        val icon: String,
        val image: String,
        val desc: String,
        val count: Int
    )
}
