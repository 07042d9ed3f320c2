/*
 * Holds an FAQ category and its subcategories as immutable value types.
 */
package faq

data class FaqCategory(
    val id: Int,
    val name: String,
    val subcategories: List<FaqSubcategory>
) {

    data class FaqSubcategory(
        val id: Int,
        val description: String
    )
}
