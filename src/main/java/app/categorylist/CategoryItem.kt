/*
 * Holds a category id and name; toString labels it Category.
 */
package app.categorylist

data class CategoryItem(
    val categoryId: String,
    val categoryName: String
) {
    override fun toString() = "Category(categoryId=$categoryId, categoryName=$categoryName)"
}
